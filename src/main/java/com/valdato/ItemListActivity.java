/*
 * Lists saved display configurations in reverse of their stored order and lets the user import,
 * rename or delete them. onCreate loads the items from DataStore into archiveItems, which the
 * adapter shows and the helper listeners change directly through package-visible fields. The edit
 * button toggles a mode with checkboxes and a bottom bar for select-all and bulk delete. Outside
 * that mode, a row tap or the per-row popup sets selectedItem or selectedPosition and opens a
 * dialog. Importing finishes the activity with the chosen settings as its result.
 */
package com.valdato;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.InputType;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.valdato.utils.AppUtils;
import com.valdato.utils.DataStore;
import com.valdato.utils.ThemeConfig;
import com.qq.e.ads.banner2.UnifiedBannerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class ItemListActivity extends AppCompatActivity implements View.OnClickListener{

    private ListView itemList;
    private TextView titleView;
    private ImageView backButton;
    private ConstraintLayout bottomLayout;
    Button selectAllButton;
    Button deleteButton;
    Button editButton;
    /**
     * Held in display order, which is the reverse of the stored order; the adapter and the
     * listeners share this one instance, so changes appear after notifyDataSetChanged.
     */
    List<ThemeConfig> archiveItems;
    ItemAdapter listAdapter;
    /**
     * Edit mode shows the bottom bar and puts items in edit state; only the edit button case of
     * onClick flips it.
     */
    boolean editMode = false;
    DataStore dataStore;
    /**
     * Recreated at the start of every onClick, so that handler and the delete dialog it opens walk
     * the current list from its start.
     */
    Iterator<ThemeConfig> archiveIterator;
    /**
     * The config the import dialog acts on, set just before that dialog is shown.
     */
    ThemeConfig selectedItem = null;
    /**
     * The row the popup menu acts on, set by showMenuForPosition.
     */
    int selectedPosition = 0;
    private PopupWindow popupWindow;
    UnifiedBannerView bannerView = null;
    private ConstraintLayout wholeLayout;

    private int spareCounter = 0;
    int spareIndex = 0;

    /**
     * Adds a banner ad view to the root layout, constrained to sit directly above the bottom
     * button bar; onDestroy releases it.
     */
    private void initBanner() {
        wholeLayout = findViewById(R.id.whole);
        bannerView = new UnifiedBannerView(this, "YOUR_BANNER_POS_ID", new BannerAdListener(this));
        bannerView.loadAD();

        ConstraintLayout.LayoutParams bannerParams =
                new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT,
                        ConstraintLayout.LayoutParams.WRAP_CONTENT);
        bannerParams.bottomToTop = R.id.bottom_linearLayout;
        wholeLayout.addView(bannerView, bannerParams);
    }

    /**
     * Builds the play, rename and delete popup next to anchor and picks a drop-down or drop-up
     * position from the popup's measured height; each entry gets its own MoreMenuClickListener.
     */
    private void showMoreMenu(View anchor) {
        DisplayMetrics dm = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(dm);

        LayoutInflater inflater = (LayoutInflater) this.getSystemService(LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.attachment_dialog, null);
        popupWindow = new PopupWindow(this);
        popupWindow.setContentView(view);
        popupWindow.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());

        TextView playBtn = view.findViewById(R.id.more_play);
        playBtn.setOnClickListener(new MoreMenuClickListener());
        TextView renameBtn = view.findViewById(R.id.more_rename);
        renameBtn.setOnClickListener(new MoreMenuClickListener());
        TextView delBtn = view.findViewById(R.id.more_delete);
        delBtn.setOnClickListener(new MoreMenuClickListener());

        float screenHeight = this.getResources().getDisplayMetrics().heightPixels;
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        // Unspecified on both axes, the content reports its natural height before the popup is
        // shown.
        popupWindow.getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int contentHeight = popupWindow.getContentView().getMeasuredHeight();

        try {
            // 下方空间不足时向上弹出
            if (location[1] + anchor.getHeight() <= screenHeight - contentHeight) {
                popupWindow.showAsDropDown(anchor);
            } else {
                // The offset of popup height plus anchor height puts the popup's bottom at the
                // anchor's top. For example, on a 2000 px screen with a 100 px anchor at y 1800
                // and a 300 px popup, 1900 exceeds 1700, so the popup spans y 1500 to 1800.
                popupWindow.showAsDropDown(anchor, 0, -contentHeight - anchor.getHeight());
            }
        } catch (Exception ex) {}
    }

    /**
     * ListView keeps children only for visible rows, so the index is made relative to the first
     * visible one: position 7 with row 5 first on screen is child 2. The row must therefore be on
     * screen.
     */
    public void showMenuForPosition(int position) {
        selectedPosition = position;

        View view =
                itemList.getChildAt(position - itemList.getFirstVisiblePosition())
                        .findViewById(R.id.diandian_btn);

        showMoreMenu(view);
    }

    @Override
    public void onBackPressed() {
        // In edit mode the back key leaves edit mode through the edit button's own handler instead
        // of closing the screen.
        if (editButton.getText().equals("取消编辑"))
            editButton.callOnClick();
        else
            super.onBackPressed();
    }

    /**
     * Handles the three popup entries for the row at selectedPosition. Each entry dismisses the
     * popup first and stops there if AppUtils.isFastClick reports a repeated tap. The activity
     * field lets the dialog listeners reach this activity through the menu object.
     */
    class MoreMenuClickListener implements View.OnClickListener {

        final ItemListActivity activity = ItemListActivity.this;

        MoreMenuClickListener() {}

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.more_play:
                    popupWindow.dismiss();
                    if (AppUtils.isFastClick()) return;
                    // Set here so ImportConfirmListener reads the row the menu was opened for.
                    selectedItem = archiveItems.get(selectedPosition);
                    new AlertDialog.Builder(ItemListActivity.this)
                            .setTitle("导入提示")
                            .setIcon(R.drawable.led_tubiao_512)
                            .setMessage("确定导入该存档吗？")
                            .setPositiveButton("确定", new ImportConfirmListener(this))
                            .setNegativeButton("取消", new ImportCancelListener(this)).show();
                    break;

                case R.id.more_rename:
                    popupWindow.dismiss();
                    if (AppUtils.isFastClick()) return;
                    EditText nameInput = new EditText(ItemListActivity.this);
                    nameInput.setText(archiveItems.get(selectedPosition).getName());
                    nameInput.setInputType(InputType.TYPE_CLASS_TEXT);
                    nameInput.setLines(1);
                    android.app.AlertDialog.Builder builder
                            = new android.app.AlertDialog.Builder(ItemListActivity.this);
                    builder.setTitle("重命名")
                            .setIcon(R.drawable.led_tubiao_512)
                            .setView(nameInput)
                            .setNegativeButton("取消", new DismissDialogListener(this))
                            .setPositiveButton("确定", null);
                    // The positive button is wired after show because the dialog's buttons exist
                    // only then. Replacing its click handler stops the dialog from closing by
                    // itself, and the dialog is handed to RenameDialogClickListener.
                    android.app.AlertDialog dialog = builder.create();
                    dialog.show();
                    dialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE).setOnClickListener(
                            new RenameDialogClickListener(this, nameInput, dialog));
                    break;

                case R.id.more_delete:
                    popupWindow.dismiss();
                    if (AppUtils.isFastClick()) return;
                    new AlertDialog.Builder(ItemListActivity.this)
                            .setTitle("删除提示").setMessage("您确定要删除此项吗？").
                            setPositiveButton("确定", new DeleteConfirmListener2(this))
                            .setNegativeButton("取消", new NoOpDialogClickListener(this)).show();
                    break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_item_list);

        dataStore = new DataStore(this, "leds");
        // loadConfigs may return null as well as an empty list; both lead to the empty branch
        // below.
        archiveItems = dataStore.loadConfigs();

        if (!AppUtils.isAdDisabled(dataStore, "list_banner")) initBanner();

        selectAllButton = findViewById(R.id.all_select_btn);
        deleteButton = findViewById(R.id.del_btn);
        editButton = findViewById(R.id.edit_btn);
        itemList = findViewById(R.id.item_list);
        titleView = findViewById(R.id.title);
        bottomLayout = findViewById(R.id.bottom_linearLayout);
        titleView.setText("存档记录");
        backButton = findViewById(R.id.back);
        backButton.setOnClickListener(new BackClickListener(this));
        if (!editMode) bottomLayout.setVisibility(View.GONE);

        selectAllButton.setOnClickListener(this);
        deleteButton.setOnClickListener(this);
        editButton.setOnClickListener(this);
        selectAllButton.setEnabled(false);
        deleteButton.setEnabled(false);

        // Every loaded item starts out of edit mode, and the list is reversed once here, so saves
        // must reverse it back, as DeleteConfirmListener does.
        if (archiveItems != null && !archiveItems.isEmpty()) {
            for (ThemeConfig item: archiveItems)
                item.setEditMode(false);

            Collections.reverse(archiveItems);
        } else {
            AppUtils.showToast(this, "目前存档为空哦！");
            editButton.setEnabled(false);
            // Gives the adapter a non-null list even when nothing is stored.
            archiveItems =new ArrayList<>();
        }

        listAdapter = new ItemAdapter(ItemListActivity.this, R.layout.check_list, archiveItems);
        itemList.setAdapter(listAdapter);
        itemList.setOnItemClickListener(new ArchiveItemClickListener(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (bannerView != null) bannerView.destroy();
    }

    @Override
    public void onClick(View v) {
        archiveIterator = archiveItems.iterator();
        switch (v.getId()) {
            case R.id.all_select_btn:
                boolean hasChecked;
                // The button label doubles as the select-all state: "全选" means the next tap checks
                // every row.
                if (selectAllButton.getText().toString().equals("全选")) {
                    selectAllButton.setText("取消全选");
                    hasChecked = true;
                }
                else {
                    selectAllButton.setText("全选");
                    hasChecked = false;
                }

                while (archiveIterator.hasNext())
                    archiveIterator.next().setChecked(hasChecked);

                deleteButton.setEnabled(hasChecked);
                break;

            case R.id.del_btn:
                new AlertDialog.Builder(this).setTitle("删除提示").setMessage("您确定要删除所选项吗？").
                        setPositiveButton("确定", new DeleteConfirmListener(this)).
                        setNegativeButton("取消", new CancelClickListener(this)).show();
                // Returns without redrawing and without reading archiveIterator, so it is left
                // whole for DeleteConfirmListener.
                return;

            case R.id.edit_btn:
                if (!editMode) {
                    // Entering edit mode checks the saved configs rather than the in-memory list;
                    // an empty store only shows a toast and leaves the mode unchanged.
                    List<ThemeConfig> archiveData = dataStore.loadConfigs();
                    if (archiveData == null || archiveData.isEmpty()) {
                        AppUtils.showToast(this, "存档记录为空哦！");
                        return;
                    }
                    bottomLayout.setVisibility(View.VISIBLE);
                    editMode = true;
                    editButton.setText("取消编辑");
                    selectAllButton.setText("全选");
                }
                else {
                    bottomLayout.setVisibility(View.GONE);
                    editMode = false;
                    editButton.setText("编辑");
                }

                // Both directions clear every checkmark and push the new mode into each item.
                while (archiveIterator.hasNext()) {
                    ThemeConfig item = archiveIterator.next();
                    item.setChecked(false);
                    item.setEditMode(editMode);
                }

                selectAllButton.setEnabled(editMode);
                deleteButton.setEnabled(false);
                break;

            default:
                return;
        }
        // Only the select-all and edit cases reach this point, redrawing rows after their flags
        // changed.
        listAdapter.notifyDataSetChanged();
    }
}
