/*
 * Adds notices to a MetaBuilder in a fixed order. First comes one notice for each module of the
 * ABI group that has no split the device can run. Next comes one notice for each module of the
 * locale group whose splits match none of the device's languages. Last comes a single size notice.
 * Modules come from PreselectMetaHandler.byModule and the ABI test is
 * PreselectMetaHandler.abiRank, so these notices agree with what preselection can pick.
 */
package app.handlers;

import android.content.Context;
import android.os.LocaleList;

import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.installer.data.InstallerSection;
import app.installer.ui2.StringResourceIds;
import core.ObbFile;
import listener.MetaListener;
import model.ApkEntry;
import model.CategoryGroup;
import model.CategoryType;
import model.MetaBuilder;
import split.AbiSplitMeta;
import split.LocaleSplitMeta;

/**
 * Adds the notices the selection dialog shows above the splits: no native code for this device's
 * ABIs (for the base or a feature), no language split for the device's languages, and a warning
 * for very large apps.
 */
public final class NoticeMetaHandler implements MetaListener {
    /** Packages above this size get the huge-app notice. */
    public static final long HUGE_APP_BYTES = 1024L * 1024L * 1024L;

    /**
     * Used only to turn string resource ids into the notice texts.
     */
    public final Context context;

    public NoticeMetaHandler(Context context) {
        this.context = context;
    }

    @Override
    public void onMetaBuild(MetaBuilder builder) {
        // A package without an ABI group adds no ABI notices.
        CategoryGroup abis = builder.getCategory(CategoryType.CONFIG_ABI);
        if (abis != null) {
            for (Map.Entry<String, List<ApkEntry>> module : PreselectMetaHandler.byModule(abis).entrySet()) {
                boolean fits = false;
                for (ApkEntry entry : module.getValue()) {
                    // A rank of 0 or more means the ABI is listed in Build.SUPPORTED_ABIS. One
                    // such split is enough for the module. Entries whose meta is not an
                    // AbiSplitMeta never count.
                    if (entry.meta instanceof AbiSplitMeta && PreselectMetaHandler.abiRank(((AbiSplitMeta) entry.meta).abi) >= 0) {
                        fits = true;
                        break;
                    }
                }
                if (!fits) {
                    // The empty key is the base, as byModule files it. Any other key is a feature
                    // module, so two unsupported features add two notices.
                    builder.addNotice(context.getString(module.getKey().isEmpty()
                            ? StringResourceIds.installer_notice_no_code_for_base
                            : StringResourceIds.installer_notice_no_code_for_feature));
                }
            }
        }
        CategoryGroup locales = builder.getCategory(CategoryType.CONFIG_LOCALE);
        if (locales != null) {
            LocaleList deviceLocales = LocaleList.getDefault();
            for (Map.Entry<String, List<ApkEntry>> module : PreselectMetaHandler.byModule(locales).entrySet()) {
                boolean fits = false;
                for (ApkEntry entry : module.getValue()) {
                    if (!(entry.meta instanceof LocaleSplitMeta)) {
                        continue;
                    }
                    String language = ((LocaleSplitMeta) entry.meta).locale.getLanguage();
                    // Only languages are compared, so a fr-CA split fits a device set to fr-FR.
                    // The loop stops at the first device locale that matches.
                    for (int i = 0; i < deviceLocales.size() && !fits; i++) {
                        Locale device = deviceLocales.get(i);
                        fits = device.getLanguage().equals(language);
                    }
                    if (fits) {
                        break;
                    }
                }
                if (!fits) {
                    builder.addNotice(context.getString(module.getKey().isEmpty()
                            ? StringResourceIds.installer_notice_no_locale_for_base
                            : StringResourceIds.installer_notice_no_locale_for_feature));
                }
            }
        }
        long total = 0L;
        for (InstallerSection group : builder.categories) {
            for (ApkEntry entry : group.entries) {
                // Negative sizes count as 0, so they cannot lower the total.
                total += Math.max(0L, entry.size);
            }
        }
        for (ObbFile obb : builder.obbFiles) {
            total += Math.max(0L, obb.size);
        }
        // The test is strictly greater than 1073741824 bytes. For example, a 900 MiB set of splits
        // plus a 200 MiB OBB gives 1100 MiB and adds the notice, while exactly 1024 MiB does not.
        if (total > HUGE_APP_BYTES) {
            builder.addNotice(context.getString(StringResourceIds.installer_notice_huge_app));
        }
    }
}
