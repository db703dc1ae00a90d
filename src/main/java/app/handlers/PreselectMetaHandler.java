/*
 * Marks, through setRecommended, which config splits in one group suit the device: mode 0 works on
 * the ABI group and any other mode on the density group. Both passes split the group with byModule
 * and choose independently for each module, so the base and each feature get their own pick. Only
 * entries of the chosen group are touched. NoticeMetaHandler reuses byModule and abiRank.
 */
package app.handlers;

import android.content.res.Resources;
import android.os.Build;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import listener.MetaListener;
import model.ApkEntry;
import model.CategoryGroup;
import model.CategoryType;
import model.MetaBuilder;
import split.AbiSplitMeta;
import split.ConfigSplitMeta;
import split.DensitySplitMeta;

/**
 * Preselects the config splits that fit this device. Mode 0: per module, the ABI split of the
 * device's most preferred ABI (Build.SUPPORTED_ABIS order). Mode 1: per module, the density split
 * closest above the screen's density (else the highest below it); anydpi/nodpi splits stay
 * selected. The others are left unselected.
 */
public final class PreselectMetaHandler implements MetaListener {
    public final int mode;

    public PreselectMetaHandler(int mode) {
        this.mode = mode;
    }

    @Override
    public void onMetaBuild(MetaBuilder builder) {
        if (mode == 0) {
            selectAbis(builder.getCategory(CategoryType.CONFIG_ABI));
        } else {
            selectDensities(builder.getCategory(CategoryType.CONFIG_DENSITY));
        }
    }

    /** The group's entries by the module they configure ("" for the base). */
    static Map<String, List<ApkEntry>> byModule(CategoryGroup group) {
        // A LinkedHashMap keeps modules in the order of their first entry, so later loops,
        // including NoticeMetaHandler's notices, follow that order.
        LinkedHashMap<String, List<ApkEntry>> modules = new LinkedHashMap<>();
        for (ApkEntry entry : group.entries) {
            String module = "";
            // Entries whose meta is not a module ConfigSplitMeta are filed under "" together with
            // the base.
            if (entry.meta instanceof ConfigSplitMeta && ((ConfigSplitMeta) entry.meta).isModule()) {
                module = ((ConfigSplitMeta) entry.meta).moduleName;
            }
            modules.computeIfAbsent(module, k -> new ArrayList<>()).add(entry);
        }
        return modules;
    }

    /** Rank of an ABI in the device's preference order, or -1 when the device cannot run it. */
    static int abiRank(String abi) {
        String[] supported = Build.SUPPORTED_ABIS;
        // A lower index means more preferred, and the first match is returned. With SUPPORTED_ABIS
        // {arm64-v8a, armeabi-v7a}, armeabi-v7a ranks 1 and x86 ranks -1.
        for (int i = 0; i < supported.length; i++) {
            if (supported[i].equals(abi)) {
                return i;
            }
        }
        return -1;
    }

    private static void selectAbis(CategoryGroup group) {
        if (group == null) {
            return;
        }
        for (List<ApkEntry> entries : byModule(group).values()) {
            ApkEntry best = null;
            // Starting at MAX_VALUE lets the first runnable ABI win. If no entry is runnable, best
            // stays null and every entry in the module ends up unselected.
            int bestRank = Integer.MAX_VALUE;
            for (ApkEntry entry : entries) {
                int rank = entry.meta instanceof AbiSplitMeta ? abiRank(((AbiSplitMeta) entry.meta).abi) : -1;
                if (rank >= 0 && rank < bestRank) {
                    best = entry;
                    bestRank = rank;
                }
            }
            for (ApkEntry entry : entries) {
                // Every entry gets an explicit value, so a recommendation set earlier on a losing
                // entry is cleared.
                entry.setRecommended(entry == best);
            }
        }
    }

    private static void selectDensities(CategoryGroup group) {
        if (group == null) {
            return;
        }
        // The system display's density, read once for all modules.
        int deviceDpi = Resources.getSystem().getDisplayMetrics().densityDpi;
        for (List<ApkEntry> entries : byModule(group).values()) {
            ApkEntry above = null;
            ApkEntry below = null;
            for (ApkEntry entry : entries) {
                if (!(entry.meta instanceof DensitySplitMeta)) {
                    continue;
                }
                int dpi = ((DensitySplitMeta) entry.meta).densityValue;
                // Values of 0 or less, or 0xfffe and above, take no part in the choice. The last
                // loop keeps the high values recommended.
                if (dpi <= 0 || dpi >= 0xfffe) {
                    continue;
                }
                // For a 420 dpi device with splits 320, 480 and 640, above becomes 480, the
                // smallest at or over 420, and below becomes 320. On a 700 dpi device above stays
                // null and below is 640.
                if (dpi >= deviceDpi) {
                    if (above == null || dpi < ((DensitySplitMeta) above.meta).densityValue) {
                        above = entry;
                    }
                } else if (below == null || dpi > ((DensitySplitMeta) below.meta).densityValue) {
                    below = entry;
                }
            }
            // below is used only when no split is at or above the device density.
            ApkEntry best = above != null ? above : below;
            for (ApkEntry entry : entries) {
                int dpi = entry.meta instanceof DensitySplitMeta ? ((DensitySplitMeta) entry.meta).densityValue : 0;
                // Entries without a DensitySplitMeta get dpi 0 and can never be best, so they are
                // always unselected.
                entry.setRecommended(entry == best || dpi >= 0xfffe);
            }
        }
    }
}
