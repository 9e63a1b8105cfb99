package com.norvano.diary;

/**
 * One saved entry as Custom_Adopter shows it: name is the title, type the detail and
 * version_number the date text "M/D/YYYY"; tf and df are the font codes of the title and the
 * detail (0 the default font, N the asset fN.ttf). id is the row id, as the "id" extra of
 * Update_Data takes it.
 */
public class DataModel {

    private final String id;
    private final String name;
    private final String type;
    private final String version_number;
    private final int tf;
    private final int df;

    public DataModel(String id, String version_number, String name, String type, int tf, int df) {
        this.id = id;
        this.version_number = version_number;
        this.name = name;
        this.type = type;
        this.tf = tf;
        this.df = df;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getVersion_number() {
        return version_number;
    }

    public int getTf() {
        return tf;
    }

    public int getDf() {
        return df;
    }
}
