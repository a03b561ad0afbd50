/*
 * A plain data holder for one archive, which DataStore writes and reads through Gson. Its field
 * names are therefore the stored JSON keys, and renaming a field loses that value in archives
 * already saved. Only name, checked and editMode can change after construction.
 */
package com.valdato.utils;

/**
 * One saved archive: the text and every control setting, with its name. checked and editMode are
 * the archive list's row state.
 */
public class ThemeConfig {
    /**
     * The id is passed in by the caller; nothing in this class makes it unique.
     */
    private String id;
    /**
     * This field is public and also has a setter, and it is saved along with the archive.
     */
    public boolean checked;
    private String name;
    private String content;
    private int bgColor;
    private float bgColorPos;
    private float bgBrightPos;
    private int textColor;
    private float textColorPos;
    private float textBrightPos;
    private boolean bold;
    private int textSizePos;
    private int speedPos;
    private int direction;
    /**
     * The constructor doesn't set editMode, so a new archive starts out of edit mode.
     */
    private boolean editMode;

    public ThemeConfig(String id, boolean checked, String name, String content, int bgColor,
                       float bgColorPos, float bgBrightPos, int textColor, float textColorPos,
                       float textBrightPos, boolean bold, int textSizePos, int speedPos,
                       int direction) {
        this.id = id;
        this.checked = checked;
        this.name = name;
        this.content = content;
        this.bgColor = bgColor;
        this.bgColorPos = bgColorPos;
        this.bgBrightPos = bgBrightPos;
        this.textColor = textColor;
        this.textColorPos = textColorPos;
        this.textBrightPos = textBrightPos;
        this.bold = bold;
        this.textSizePos = textSizePos;
        this.speedPos = speedPos;
        this.direction = direction;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The row's title: the archive's text.
     */
    public String getTitle() {
        return content;
    }

    public String getContent() {
        return content;
    }

    public int getBgColor() {
        return bgColor;
    }

    public float getBgColorPos() {
        return bgColorPos;
    }

    public float getBgBrightPos() {
        return bgBrightPos;
    }

    public int getTextColor() {
        return textColor;
    }

    public float getTextColorPos() {
        return textColorPos;
    }

    public float getTextBrightPos() {
        return textBrightPos;
    }

    public boolean isBold() {
        return bold;
    }

    public int getTextSizePos() {
        return textSizePos;
    }

    public int getSpeedPos() {
        return speedPos;
    }

    public int getDirection() {
        return direction;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isEditMode() {
        return editMode;
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }
}
