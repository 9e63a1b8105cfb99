/*
 * Carries one entry's six values, unchanged, from the cursor row that MainActivity reads to the
 * list adapter. Every field is final and set only by the constructor.
 */
package com.norvano.diary;

/**
 * One saved entry as Custom_Adopter shows it: date is the text "M/D/YYYY"; tf and df are the font
 * codes of the title and the detail (0 the default font, N the asset fN.ttf). id is the row id, as
 * the "id" extra of Update_Data takes it.
 */
public class DataModel {

    private final String id;
    private final String title;
    private final String detail;
    private final String date;
    private final int tf;
    private final int df;

    /**
     * Takes date before title, in the table's column order, so cursor positions 0 to 5 map across
     * in sequence.
     */
    public DataModel(String id, String date, String title, String detail, int tf, int df) {
        this.id = id;
        this.date = date;
        this.title = title;
        this.detail = detail;
        this.tf = tf;
        this.df = df;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDetail() {
        return detail;
    }

    public String getDate() {
        return date;
    }

    public int getTf() {
        return tf;
    }

    public int getDf() {
        return df;
    }
}
