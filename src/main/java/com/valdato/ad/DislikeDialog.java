/*
 * Builds a plain list dialog from one native ad's filter words and its personalization prompt. It
 * implements TTAdDislike so the SDK can open it and hand it an interaction callback. Row positions
 * map straight onto the filter word list, with the prompt row one past its end. A filter word row
 * closes the dialog before anything is notified.
 */
package com.valdato.ad;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.PersonalizationPrompt;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.ArrayList;
import java.util.List;

/**
 * The native ad's dislike dialog: its filter words, then one personalization entry. A word closes
 * the dialog and is reported to both callbacks; the entry goes to the personalization callback.
 */
public class DislikeDialog extends Dialog implements TTAdDislike, AdapterView.OnItemClickListener {

    private final List<FilterWord> filterWords;
    private final PersonalizationPrompt prompt;
    private final AdCallbacks.FilterWordCallback filterWordCallback;
    private final AdCallbacks.PersonalizationCallback personalizationCallback;
    private DislikeInteractionCallback interactionCallback;

    public DislikeDialog(Context context, TTNativeExpressAd ad,
                         AdCallbacks.FilterWordCallback filterWordCallback,
                         AdCallbacks.PersonalizationCallback personalizationCallback) {
        super(context);
        // The filter words are read once here. Both the rows and onItemClick index this list, so
        // it must stay unchanged while the dialog lives.
        this.filterWords = ad.getFilterWords();
        this.prompt = ad.getPersonalizationPrompt();
        this.filterWordCallback = filterWordCallback;
        this.personalizationCallback = personalizationCallback;
        List<String> names = new ArrayList<>();
        for (FilterWord word : filterWords) names.add(word.getName());
        // The prompt row is always last: with 3 filter words, rows 0 to 2 are words and row 3 is
        // the prompt.
        names.add(prompt.getName());
        ListView list = new ListView(context);
        list.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, names));
        list.setOnItemClickListener(this);
        setTitle("不喜欢此广告的原因");
        setContentView(list);
    }

    @Override
    public void showDislikeDialog() {
        show();
    }

    @Override
    public void setDislikeInteractionCallback(DislikeInteractionCallback callback) {
        // The callback is kept for onItemClick, and a later call replaces the earlier one.
        interactionCallback = callback;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The prompt row leaves the dialog open and sends nothing to the interaction callback.
        if (position == filterWords.size()) {
            personalizationCallback.onPersonalizationPromptClick(prompt);
            return;
        }
        // The dialog closes before either callback runs. setDislikeInteractionCallback must have
        // been called before a word row is tapped, since interactionCallback is used here without
        // a check.
        dismiss();
        filterWordCallback.onFilterWordSelected(filterWords.get(position));
        interactionCallback.onSelected(position, filterWords.get(position).getName(), false);
    }
}
