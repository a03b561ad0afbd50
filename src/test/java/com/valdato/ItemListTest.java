/*
 * Robolectric tests of the archive list. open() saves ThemeConfig entries under the given names to
 * the "leds" store, then builds ItemListActivity, which reads them. The tests tap rows, the
 * per-row popup menu and the edit bar, confirm the dialogs that follow, and read the stored names
 * back with storedNames() to see what changed. Rows are listed newest first while the store keeps
 * oldest first, and the static AdStandIn.noAd is reset after each test.
 */
package com.valdato;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.valdato.utils.DataStore;
import com.valdato.utils.ThemeConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import standin.AdStandIn;

@RunWith(RobolectricTestRunner.class)
public class ItemListTest {

    @After
    public void adsBack() {
        AdStandIn.noAd = false;
    }

    private static DataStore store() {
        return new DataStore(RuntimeEnvironment.getApplication(), "leds");
    }

    /** The list over archives saved oldest first under these names. */
    private static ItemListActivity open(String... names) {
        List<ThemeConfig> archives = new ArrayList<>();
        for (String name : names) {
            // Content is "文字" plus the name, so rows and results show which archive they came
            // from; the other values are fixed.
            archives.add(new ThemeConfig(name, false, name, "文字" + name, 0, 1, 1, 0, 1, 1, false, 50, 5, 0));
        }
        store().saveConfigs(archives);
        ItemListActivity list = Robolectric.buildActivity(ItemListActivity.class).setup().get();
        // Runs the banner ad's posted callback before the test looks at the screen.
        shadowOf(getMainLooper()).idle();
        return list;
    }

    private static String storedNames() {
        StringBuilder names = new StringBuilder();
        // Concatenates names in stored order, so "ABD" means A, B and D, oldest first.
        for (ThemeConfig archive : store().loadConfigs()) names.append(archive.getName());
        return names.toString();
    }

    private static View row(Activity list, int position) {
        // Idles first so layout requested by the last change, a delete or rename, has run and the
        // children match the data.
        shadowOf(getMainLooper()).idle();
        return ((ListView) list.findViewById(R.id.item_list)).getChildAt(position);
    }

    private static void tap(Activity list, int position) {
        ((ListView) list.findViewById(R.id.item_list)).performItemClick(row(list, position), position, 0);
    }

    private static void confirm() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Lets whatever the confirmed action posted run before the next check.
        shadowOf(getMainLooper()).idle();
    }

    private static void menu(Activity list, int position, int entry) throws InterruptedException {
        Thread.sleep(1000); // past the fast-click guard of the last entry
        row(list, position).findViewById(R.id.diandian_btn).performClick();
        // The entries live in the popup window the row's button opened, not in the activity's
        // views.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(entry).performClick();
    }

    @Test
    public void rowsShowNewestFirstWithTheTextOverTheName() {
        ItemListActivity list = open("A", "B", "C");
        // Row 0 is C, the last saved; the title shows the content and the subtitle the name.
        assertEquals("文字C", ((TextView) row(list, 0).findViewById(R.id.title)).getText().toString());
        assertEquals("C", ((TextView) row(list, 0).findViewById(R.id.subtitle)).getText().toString());
        assertEquals("A", ((TextView) row(list, 2).findViewById(R.id.subtitle)).getText().toString());
    }

    @Test
    public void emptyListSaysSoAndDisablesEdit() {
        ItemListActivity list = open();
        assertEquals("目前存档为空哦！", ShadowToast.getTextOfLatestToast());
        // With nothing stored, edit mode can't be entered.
        assertFalse(list.findViewById(R.id.edit_btn).isEnabled());
    }

    @Test
    public void rowMenuRenamesRefusingEmptyAndTakenNamesDeletesAndPlays() throws InterruptedException {
        ItemListActivity list = open("A", "B", "C");
        // Row 0 is C, so C is the entry renamed.
        menu(list, 0, R.id.more_rename);
        AlertDialog rename = ShadowAlertDialog.getLatestAlertDialog();
        EditText name = (EditText) shadowOf(rename).getView();
        name.setText("");
        // Each refusal leaves the rename dialog open, so the same button is clicked again with a
        // new name.
        rename.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals("名称不可为空哦，请重试。", ShadowToast.getTextOfLatestToast());
        name.setText("A");
        rename.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals("名称：A已存在，请换名重试。", ShadowToast.getTextOfLatestToast());
        name.setText("D");
        rename.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertFalse(rename.isShowing());
        // D takes C's place in the stored order rather than moving to the end.
        assertEquals("ABD", storedNames());

        // Rows are now D, B, A, so row 1 is B.
        menu(list, 1, R.id.more_delete);
        confirm();
        assertEquals("AD", storedNames());
        assertEquals("文字A", ((TextView) row(list, 1).findViewById(R.id.title)).getText().toString());

        menu(list, 1, R.id.more_play);
        confirm();
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        // Play returns the content, not the name.
        assertEquals("文字A", shadowOf(list).getResultIntent().getStringExtra("content"));
    }

    @Test
    public void editModeTicksRowsSelectsAllAndNoneAndDeletesTheTicked() {
        ItemListActivity list = open("A", "B", "C");
        Button edit = list.findViewById(R.id.edit_btn);
        Button all = list.findViewById(R.id.all_select_btn);
        Button delete = list.findViewById(R.id.del_btn);
        edit.performClick();
        // In edit mode a tap ticks a row and a second tap unticks it; delete is enabled only while
        // a row is ticked, and the select-all button toggles between all and none.
        tap(list, 0);
        assertTrue(delete.isEnabled());
        tap(list, 0);
        assertFalse(delete.isEnabled());
        all.performClick();
        assertTrue(delete.isEnabled());
        all.performClick();
        assertFalse(delete.isEnabled());

        // Row 1 of C, B, A is B.
        tap(list, 1);
        delete.performClick();
        confirm();
        assertEquals("AC", storedNames());
        all.performClick();
        delete.performClick();
        confirm();
        assertEquals("", storedNames());
        assertEquals("存档记录已清空~", ShadowToast.getTextOfLatestToast());
        // Emptying the list also disables edit, as on an empty start.
        assertFalse(edit.isEnabled());
    }

    @Test
    public void backLeavesEditModeBeforeTheList() {
        ItemListActivity list = open("A");
        Button edit = list.findViewById(R.id.edit_btn);
        edit.performClick();
        list.findViewById(R.id.back).performClick();
        // The on-screen back leaves edit mode, restoring the button text, and keeps the list open;
        // only the system back then finishes it.
        assertEquals("编辑", edit.getText().toString());
        assertFalse(list.isFinishing());
        list.onBackPressed();
        assertTrue(list.isFinishing());
    }

    @Test
    public void bannerShowsUnlessSwitchedOffAndGoesWithoutAnAd() {
        assertEquals(View.VISIBLE, open("A").bannerView.getVisibility());
        AdStandIn.noAd = true;
        // A failed banner load hides the view.
        assertEquals(View.GONE, open("A").bannerView.getVisibility());
        RuntimeEnvironment.getApplication().getSharedPreferences("leds", 0).edit()
                .putBoolean("list_banner", false).commit();
        // With "list_banner" off the banner view is never made, so the field stays null.
        assertNull(open("A").bannerView);
    }
}
