/*
 * Binds saved theme configurations to list rows and reuses row views through a ViewHolder kept in
 * each view's tag. Each bind fills in the config's title, name and checked state and chooses which
 * control is visible. A tap on the menu button goes through ItemMenuClickListener to the
 * ItemListActivity that owns the adapter, carrying the position that was bound.
 */
package com.valdato;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.valdato.utils.MyImageView;
import com.valdato.utils.ThemeConfig;

import java.util.List;

/**
 * Array adapter for saved configurations; shows a checkbox in edit mode
 * and a menu button otherwise.
 */
public class ItemAdapter extends ArrayAdapter<ThemeConfig> {

    /**
     * Must be an ItemListActivity, because ItemMenuClickListener casts it to open the row menu.
     */
    Context context;
    /**
     * Rows are read from this reference directly rather than through getItem.
     */
    private List<ThemeConfig> items;
    private int layoutResId;

    public ItemAdapter(Context context, int resource, List<ThemeConfig> objects) {
        super(context, resource, objects);
        this.context = context;
        this.layoutResId = resource;
        this.items = objects;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Inflates only when no recycled view is offered, so the findViewById lookups run once per
        // inflated row.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(this.context).inflate(this.layoutResId, parent, false);
            viewHolder.title = convertView.findViewById(R.id.title);
            viewHolder.subtitle = convertView.findViewById(R.id.subtitle);
            viewHolder.checkBox = convertView.findViewById(R.id.checkbox);
            viewHolder.menuButton = convertView.findViewById(R.id.diandian_btn);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // A new listener is attached on every bind because a recycled row may now show a different
        // position.
        viewHolder.menuButton.setOnClickListener(new ItemMenuClickListener(this, position));
        viewHolder.title.setText(items.get(position).getTitle());
        viewHolder.subtitle.setText(items.get(position).getName());
        // Every field, including visibility, is reset on each bind so that no state from a row's
        // previous position carries over.
        viewHolder.checkBox.setChecked(items.get(position).checked);
        if (items.get(position).isEditMode()) {
            viewHolder.checkBox.setVisibility(View.VISIBLE);
            viewHolder.menuButton.setVisibility(View.GONE);
        } else {
            viewHolder.checkBox.setVisibility(View.GONE);
            viewHolder.menuButton.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    public class ViewHolder {
        public TextView title;
        public TextView subtitle;
        public CheckBox checkBox;
        public MyImageView menuButton;
    }
}
