package model;

import apk.ParsedMeta;

/**
 * One APK of a package as the resolver lists it: its parsed manifest, its file name (the key the
 * selection map and the installer source use), path, shown label, size, and whether it is required
 * or recommended (recommended ones start selected). The MetaListener handlers change recommended
 * through setRecommended.
 */
public class ApkEntry extends app.installer.data.InstallOption {
    public final ParsedMeta meta;
    public final String file;
    public final String path;
    public final String label;
    public final long size;
    public final String sizeText;
    public boolean recommended;

    public ApkEntry(ParsedMeta meta, String file, String path, String label, long size, String sizeText, boolean required, boolean recommended) {
        super(file, label, sizeText == null ? file : file + " (" + sizeText + ")", required);
        this.meta = meta;
        this.file = file;
        this.path = path;
        this.label = label;
        this.size = size;
        this.sizeText = sizeText;
        this.recommended = recommended;
    }

    public final void setRecommended(boolean value) {
        recommended = value;
    }

}
