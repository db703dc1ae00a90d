/*
 * Turns the files of an install request into a resolved app description by opening each APK as a
 * zip, parsing its binary AndroidManifest.xml and sorting it as a base, feature, ABI, locale,
 * density or unknown split. resolve sends mode 0 to resolveFromManifests and every other mode to
 * resolveFromFiles. Both fill a MetaBuilder with one category entry per APK and merge the manifest
 * values into the AppMeta from the AppInfoProvider. They then let each registered MetaListener see
 * the builder and hand the result to InstallPlanFactory. Bad or inconsistent input comes back as
 * an ErrorResult with a localized message and a fatal flag rather than as an exception, and the
 * request is closed when either path ends.
 */
package resolver;

import app.install.worker.AppInfoProvider;
import install.InstallPlanFactory;

import model.ApkEntry;
import model.BinaryXmlParser;
import model.CategoryGroup;
import model.CategoryType;
import model.MetaBuilder;
import model.ResolvedMeta;

import core.AppRequest;
import core.ErrorInfo;
import core.ErrorResult;
import core.FileItem;
import core.MetaResolver;
import core.MetaResult;
import core.ObbFile;

import app.download.AppUtils;
import app.download.AppUtilsKt;

import android.content.Context;
import android.net.Uri;
import androidx.documentfile.provider.DocumentFile;

import io.xapk.installer.filepicker.FileListItem;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Objects;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import app.installer.ui2.FileExplorerService;
import app.installer.ui2.StringResourceIds;

import app.installer2.InstallerUtilsKt;

import shizuku.ServiceBinder;

import listener.MetaListener;
import appinfo.AppMeta;
import apk.BaseApkMeta;
import apk.FeatureMeta;
import apk.ParsedMeta;
import split.AbiSplitMeta;
import split.DensitySplitMeta;
import split.LocaleSplitMeta;

import kotlin.text.StringsKt;

/**
 * Resolves app metadata by reading the manifests of the APK files in a request.
 * Mode 0 only accepts APK and OBB file names, any other mode reads every file and
 * looks for the missing parts of a split app next to the given files.
 */
public final class ApkMetaResolver implements MetaResolver {

    /**
     * Set once in the constructor, so one instance always takes the same branch in resolve.
     */
    public final int mode;
    /**
     * Used for every localized string lookup and to format the file sizes shown on each entry.
     */
    public final Context appContext;
    /**
     * Gives the starting AppMeta for the request and base file; the resolve paths then overwrite
     * its package name, version code and, when present, its label and SDK levels with manifest
     * values.
     */
    public final AppInfoProvider appMetaExtractor;
    /**
     * Filled by addListener; during each resolution every listener gets onMetaBuild once, in the
     * order it was added.
     */
    public final ArrayList<MetaListener> listeners = new ArrayList<>();

    public ApkMetaResolver(Context context, AppInfoProvider appMetaExtractor, int mode) {
        this.mode = mode;
        appContext = context;
        this.appMetaExtractor = appMetaExtractor;
    }

    @Override
    public void addListener(MetaListener listener) {
        listeners.add(listener);
    }

    /**
     * Resolves metadata by parsing AndroidManifest.xml from binary files
     */
    @Override
    public MetaResult resolve(AppRequest request) throws Exception {
        long startTime = System.currentTimeMillis();
        try {
            // Input problems are returned as ErrorResult values rather than thrown, so they pass
            // through here as normal results.
            MetaResult meta = mode == 0 ? resolveFromManifests(request) : resolveFromFiles(request);
            // The timing message is built but not logged
            String.format(Locale.getDefault(), "Resolved meta for %s via parsing manifests in %d ms.", request.getLabel(), (System.currentTimeMillis() - startTime));
            return meta;
        } catch (Exception e) {
            // Only thrown failures reach this point, such as IO errors from reading a file or
            // requireNonNull on a missing split id; they are logged and rethrown unchanged.
            AppUtils.logError(e);
            throw e;
        }
    }

    /**
     * Plain resource lookup through the app context, with no formatting.
     */
    public String getString(int id) {
        return appContext.getString(id);
    }

    /**
     * Context.getString with arguments fills the resource's placeholders with args in order.
     */
    public String formatString(int id, Object... args) {
        return appContext.getString(id, args);
    }

    public String loadString(int id) {
        return appContext.getString(id);
    }

    public String formatStringArgs(int id, Object... args) {
        return appContext.getString(id, args);
    }

    /**
     * Wraps the localized message and the fatal flag. In this class fatal is false only for more
     * than two OBB files and for a failed sibling search; every other error is fatal.
     */
    public ErrorResult errorResult(int message, boolean fatal) {
        return new ErrorResult(new ErrorInfo(getString(message), fatal));
    }

    /**
     * Same result shape as errorResult; resolveFromFiles builds its errors through this one.
     */
    public ErrorResult errorResultFromString(int message, boolean fatal) {
        return new ErrorResult(new ErrorInfo(loadString(message), fatal));
    }

    /**
     * Returns the bytes of the AndroidManifest.xml entry at the zip root, or null when the archive
     * has none. The name must match exactly, so a manifest inside a subfolder is not found.
     * Closing the ZipInputStream also closes the stream passed in.
     */
    public static ByteBuffer readManifest(InputStream installerStream) throws IOException {
        try (ZipInputStream zipInputStream = new ZipInputStream(installerStream)) {
            ZipEntry entry;
            // Entries are skipped one at a time. On a match the loop breaks, which leaves the
            // stream at the start of that entry's data so the reads below return only the
            // manifest.
            while ((entry = zipInputStream.getNextEntry()) != null) {
                if (Objects.equals(entry.getName(), "AndroidManifest.xml")) {
                    break;
                }
                zipInputStream.closeEntry();
            }

            // entry is null only when getNextEntry ran out of entries without a match.
            if (entry == null) return null;

            final ByteArrayOutputStream bytesOutputStream = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024 * 1024];

            int len;
            // read returns -1 at the end of the current entry, which stops the copy. The 1 MiB
            // buffer only sets the chunk size; the output stream grows to fit a manifest of any
            // size.
            while ((len = zipInputStream.read(buffer)) > 0) {
                bytesOutputStream.write(buffer, 0, len);
            }

            return ByteBuffer.wrap(bytesOutputStream.toByteArray());
        }
    }

    /**
     * Same steps and results as readManifest; resolveFromFiles calls this one.
     */
    public static ByteBuffer readManifestEntry(InputStream installerStream) throws IOException {
        try (ZipInputStream zipInputStream = new ZipInputStream(installerStream)) {
            ZipEntry entry;
            while ((entry = zipInputStream.getNextEntry()) != null) {
                if (Objects.equals(entry.getName(), "AndroidManifest.xml")) {
                    break;
                }
                zipInputStream.closeEntry();
            }

            if (entry == null) return null;

            final ByteArrayOutputStream bytesOutputStream = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024 * 1024];

            int len;
            while ((len = zipInputStream.read(buffer)) > 0) {
                bytesOutputStream.write(buffer, 0, len);
            }

            return ByteBuffer.wrap(bytesOutputStream.toByteArray());
        }
    }

    /**
     * Reads only files whose names look like APK or OBB files and needs exactly one base APK among
     * them. Every APK must share the package name and version code of the first one parsed; the
     * first mismatch, duplicate base or unreadable manifest ends the call with a fatal
     * ErrorResult.
     */
    public MetaResult resolveFromManifests(AppRequest request) throws Exception {
        // Try-with-resources closes the request on every exit, including each early error return
        // inside the loop.
        try (request) {
            MetaBuilder metaBuilder = new MetaBuilder();
            // This is the builder's own list, not a copy, so the OBB entries added after the loop
            // end up in the builder that listeners and ResolvedMeta receive.
            ArrayList<ObbFile> obbEntries = metaBuilder.obbFiles;
            ArrayList<FileItem> inputFiles = request.getFiles();

            // Both stay null until the first APK is parsed. That file's values then become the
            // reference every later APK must equal.
            Long versionCodeLong = null;
            String packageName = null;

            // Base APK asks for splits
            boolean splitsRequired = false;

            int apkTotalCount = 0;
            String appName = null;

            // APK types
            boolean baseApkExists = false;
            boolean obbExists = false;
            boolean splitApkExists = false;

            // SDK versions
            int minSdkVersion = 0, targetSdkVersion = 0, maxSdkVersion = 0;

            FileItem baseFileItem = null;
            ParsedMeta parsedMeta;

            // OBB files are only collected during the loop; they become ObbFile entries after it,
            // once their count has been checked.
            ArrayList<FileItem> obbFiles = new ArrayList<>();

            for (FileItem fileItem : inputFiles) {
                String fileName = fileItem.name;
                // Two lowercase forms are kept because they can differ under some default locales:
                // the root-locale form feeds most APK tests and the default-locale form feeds the
                // rest and the .obb test.
                String fileNameLowerCase = fileName.toLowerCase(Locale.getDefault());
                String fileNameRootLowerCase = fileNameLowerCase.toLowerCase(Locale.ROOT);
                // Accepts names ending in .apk or .apk.1, names where .apk is followed later by .1
                // (base.apk.part.1 matches), and any name ending in .1 at all. A name that matches
                // none of these and does not end in .obb is skipped without being opened.
                if (fileNameRootLowerCase.endsWith(".apk") || fileNameRootLowerCase.endsWith(".apk.1") || Pattern.compile(".*\\.apk.*\\.1").matcher(fileNameRootLowerCase).matches() || fileNameLowerCase.endsWith(".apk") || fileNameLowerCase.endsWith(".apk.1") || fileNameLowerCase.endsWith(".1")) {
                    // Found APK
                    apkTotalCount++;
                    LinkedHashMap<String, String> manifestAttributes = new LinkedHashMap<>();

                    // A file named like an APK that has no root manifest entry stops the whole
                    // resolution as fatal; it is not just skipped.
                    ByteBuffer manifestBuffer = readManifest(request.openInputStream(fileItem));
                    if (manifestBuffer == null) {
                        return errorResult(StringResourceIds.installer_dsas_meta_resolver_error_no_manifest, true);
                    }
                    BinaryXmlParser xmlParser = new BinaryXmlParser(manifestBuffer);
                    boolean foundManifest = false;
                    // Walks every parser event up to END_DOCUMENT. Only START_TAG events at the
                    // three depths tested below add attributes; all other events pass through.
                    for (int type = xmlParser.eventType; type != BinaryXmlParser.END_DOCUMENT; type = xmlParser.next()) {
                        if (type == BinaryXmlParser.START_TAG) {
                            // The root manifest tag is depth 1 with no namespace, and a second
                            // such tag in one file is fatal. Its attributes with an empty name are
                            // dropped before keys are built.
                            if (Objects.equals(xmlParser.getName(), "manifest") && xmlParser.depth == 1 && xmlParser.getNamespace().isEmpty()) {
                                if (foundManifest) {
                                    return errorResult(StringResourceIds.installer_dsas_meta_resolver_error_dup_manifest_entry, true);
                                }

                                int attrCount = xmlParser.getAttributeCount();
                                for (int i = 0; i < attrCount; i++) {
                                    if (xmlParser.getAttributeName(i).isEmpty()) {
                                        continue;
                                    }
                                    String attributePrefix = xmlParser.getAttributePrefix(i);
                                    // Keys keep the namespace prefix when there is one, so
                                    // android:versionCode and the unprefixed package stay
                                    // distinct. A later put with the same key replaces the earlier
                                    // value.
                                    String prefixedName = (attributePrefix.length() > 0 ? attributePrefix + ":" : "") + xmlParser.getAttributeName(i);
                                    manifestAttributes.put(prefixedName, xmlParser.getAttributeValue(i));
                                }
                                foundManifest = true;
                                continue;
                            }
                            // uses-sdk attributes go into the same map as the manifest ones, so
                            // classifySplit sees the SDK levels next to the package attributes. At
                            // this depth, attributes with empty names are not filtered out.
                            if (xmlParser.depth == 2 && "uses-sdk".equals(xmlParser.getName()) && xmlParser.getNamespace().isEmpty()) {
                                int attrCount = xmlParser.getAttributeCount();
                                for (int i = 0; i < attrCount; i++) {
                                    String attributePrefix = xmlParser.getAttributePrefix(i);
                                    String prefixedName = (attributePrefix.length() > 0 ? attributePrefix + ":" : "") + xmlParser.getAttributeName(i);
                                    manifestAttributes.put(prefixedName, xmlParser.getAttributeValue(i));
                                }
                                continue;
                            }
                            // Depth 3 means inside some depth-2 element; the parent is not
                            // checked. Keys get a fixed uses-static-library: prefix and no
                            // namespace prefix, so when a manifest has several such tags only the
                            // last tag's values for each name remain.
                            if (xmlParser.depth == 3 && "uses-static-library".equals(xmlParser.getName()) && xmlParser.getNamespace().isEmpty()) {
                                // Handle uses-static-library
                                int attrCount = xmlParser.getAttributeCount();
                                for (int i = 0; i < attrCount; i++) {
                                    manifestAttributes.put("uses-static-library:" + xmlParser.getAttributeName(i), xmlParser.getAttributeValue(i));
                                }
                            }
                        }
                    }

                    if (!foundManifest) {
                        return errorResult(StringResourceIds.installer_dsas_meta_resolver_error_no_manifest_entry, true);
                    }
                    // classifySplit turns the collected attributes into a ParsedMeta subtype, and
                    // the instanceof chain below picks the category and display name from that
                    // type.
                    parsedMeta = InstallerUtilsKt.classifySplit(manifestAttributes);
                    String currentPackageName = parsedMeta.packageName;
                    // With a base for com.example.app, a split declaring com.example.other ends
                    // here with the fatal package mismatch error.
                    if (packageName == null) {
                        packageName = currentPackageName;
                    } else if (!packageName.equals(currentPackageName)) {
                        return errorResult(StringResourceIds.installer_dsas_meta_resolver_error_pkg_mismatch, true);
                    }

                    // The boxed Long is unboxed and compared numerically, so a base with version
                    // code 42 and a split with 41 gives the version mismatch error.
                    long currentVersionCode = parsedMeta.versionCode;
                    if (versionCodeLong == null) {
                        versionCodeLong = currentVersionCode;
                    } else if (versionCodeLong != currentVersionCode) {
                        return errorResult(StringResourceIds.installer_dsas_meta_resolver_error_version_mismatch, true);
                    }

                    // A second base is fatal. The base alone supplies the SDK levels, the label
                    // and the file item that the AppInfoProvider later reads.
                    if (parsedMeta instanceof BaseApkMeta) {
                        if (baseApkExists) {
                            return errorResult(StringResourceIds.installer_dsas_meta_resolver_error_multiple_base_apks, true);
                        }
                        // True only when the base lists at least one required split type; a null
                        // list and an empty list both count as no requirement.
                        splitsRequired = !(((BaseApkMeta) parsedMeta).requiredSplitTypes == null || ((BaseApkMeta) parsedMeta).requiredSplitTypes.isEmpty());
                        minSdkVersion = parsedMeta.minSdkVersion;
                        targetSdkVersion = parsedMeta.targetSdkVersion;
                        maxSdkVersion = parsedMeta.maxSdkVersion;
                        appName = ((BaseApkMeta) parsedMeta).label;
                        CategoryGroup cg = metaBuilder.addCategory(CategoryType.BASE_APK, getString(StringResourceIds.installer_category_base_apk), null);
                        cg.entries.add(new ApkEntry(parsedMeta, fileItem.name, fileItem.path, parsedMeta.packageName, fileItem.size, AppUtilsKt.formatFileSize(appContext, fileItem.size), true, true));
                        baseFileItem = fileItem;
                        baseApkExists = true;
                    } else if (parsedMeta instanceof FeatureMeta) {
                        // Once an .obb file has appeared earlier in the request, any later
                        // non-base APK ends resolution with this error. Each split branch and the
                        // unknown branch run the same test.
                        if (obbExists) {
                            return errorResult(StringResourceIds.installer_error_accept_only_one_apk_file_when_install_apk_obb, true);
                        }
                        CategoryGroup cg = metaBuilder.addCategory(CategoryType.FEATURE, getString(StringResourceIds.installer_category_dynamic_features), null);
                        cg.entries.add(new ApkEntry(parsedMeta, fileItem.name, fileItem.path, formatString(StringResourceIds.installer_dynamic_feature, ((FeatureMeta) parsedMeta).featureName), fileItem.size, AppUtilsKt.formatFileSize(appContext, fileItem.size), false, true));
                        splitApkExists = true;
                    } else if (parsedMeta instanceof AbiSplitMeta) {
                        if (obbExists) {
                            return errorResult(StringResourceIds.installer_error_accept_only_one_apk_file_when_install_apk_obb, true);
                        }
                        String name;
                        // A split that belongs to a module also names the module, with an empty
                        // string when moduleName is null; a split for the base names only the ABI.
                        // The locale and density branches follow the same pattern.
                        if (((AbiSplitMeta) parsedMeta).isModule()) {
                            name = formatString(StringResourceIds.installer_split_config_abi_for_module, ((AbiSplitMeta) parsedMeta).abi, ((AbiSplitMeta) parsedMeta).moduleName == null ? "" : ((AbiSplitMeta) parsedMeta).moduleName);
                        } else {
                            name = formatString(StringResourceIds.installer_split_config_abi_for_base, ((AbiSplitMeta) parsedMeta).abi);
                        }
                        CategoryGroup cg = metaBuilder.addCategory(CategoryType.CONFIG_ABI, getString(StringResourceIds.installer_category_config_abi), null);
                        cg.entries.add(new ApkEntry(parsedMeta, fileItem.name, fileItem.path, name, fileItem.size, AppUtilsKt.formatFileSize(appContext, fileItem.size), false, false));
                        splitApkExists = true;
                    } else if (parsedMeta instanceof LocaleSplitMeta) {
                        if (obbExists) {
                            return errorResult(StringResourceIds.installer_error_accept_only_one_apk_file_when_install_apk_obb, true);
                        }
                        String name;
                        if (((LocaleSplitMeta) parsedMeta).isModule()) {
                            name = formatString(StringResourceIds.installer_split_config_locale_for_module, ((LocaleSplitMeta) parsedMeta).locale.getDisplayName(), ((LocaleSplitMeta) parsedMeta).moduleName == null ? "" : ((LocaleSplitMeta) parsedMeta).moduleName);
                        } else {
                            name = formatString(StringResourceIds.installer_split_config_locale_for_base, ((LocaleSplitMeta) parsedMeta).locale.getDisplayName());
                        }
                        CategoryGroup cg = metaBuilder.addCategory(CategoryType.CONFIG_LOCALE, getString(StringResourceIds.installer_category_config_locale), null);
                        cg.entries.add(new ApkEntry(parsedMeta, fileItem.name, fileItem.path, name, fileItem.size, AppUtilsKt.formatFileSize(appContext, fileItem.size), false, true));
                        splitApkExists = true;
                    } else if (parsedMeta instanceof DensitySplitMeta) {
                        if (obbExists) {
                            return errorResult(StringResourceIds.installer_error_accept_only_one_apk_file_when_install_apk_obb, true);
                        }
                        String name;
                        if (((DensitySplitMeta) parsedMeta).isModule()) {
                            name = formatString(StringResourceIds.installer_split_config_dpi_for_module, ((DensitySplitMeta) parsedMeta).densityName, ((DensitySplitMeta) parsedMeta).densityValue, ((DensitySplitMeta) parsedMeta).moduleName == null ? "" : ((DensitySplitMeta) parsedMeta).moduleName);
                        } else {
                            name = formatString(StringResourceIds.installer_split_config_dpi_for_base, ((DensitySplitMeta) parsedMeta).densityName, ((DensitySplitMeta) parsedMeta).densityValue);
                        }
                        CategoryGroup cg = metaBuilder.addCategory(CategoryType.CONFIG_DENSITY, getString(StringResourceIds.installer_category_config_dpi), null);
                        cg.entries.add(new ApkEntry(parsedMeta, fileItem.name, fileItem.path, name, fileItem.size, AppUtilsKt.formatFileSize(appContext, fileItem.size), false, false));
                        splitApkExists = true;
                    } else if (!obbExists) {
                        // Unknown type
                        CategoryGroup cg = metaBuilder.addCategory(CategoryType.UNKNOWN, getString(StringResourceIds.installer_category_unknown), getString(StringResourceIds.installer_category_unknown_desc));
                        // requireNonNull throws when the classifier gave no split id. resolve then
                        // logs the exception and rethrows it instead of returning an ErrorResult.
                        cg.entries.add(new ApkEntry(parsedMeta, fileItem.name, fileItem.path, Objects.requireNonNull(parsedMeta.splitId), fileItem.size, AppUtilsKt.formatFileSize(appContext, fileItem.size), false, true));
                        splitApkExists = true;
                    } else {
                        return errorResult(StringResourceIds.installer_error_accept_only_one_apk_file_when_install_apk_obb, true);
                    }
                } else if (fileNameLowerCase.endsWith(".obb")) {
                    // Found OBB
                    obbExists = true;
                    obbFiles.add(fileItem);
                }
            }
            if (!obbFiles.isEmpty()) {
                // Up to two OBB files are accepted. A third gives a non-fatal error before any OBB
                // entry is created.
                if (obbFiles.size() > 2) {
                    return errorResult(StringResourceIds.installer_error_obb_files, false);
                }
                // Each OBB becomes an ObbFile carrying its path, raw size and display size, in
                // request order.
                for (FileItem entry : obbFiles) {
                    String obbName = Objects.requireNonNull(entry.name);
                    obbEntries.add(new ObbFile(obbName, entry.path, entry.size, AppUtilsKt.formatFileSize(appContext, entry.size)));
                }
            }
            // No APK files found
            if (apkTotalCount == 0) {
                // Zero means no file name passed the APK tests, even if OBB files were given.
                return errorResult(StringResourceIds.installer_dsas_meta_resolver_error_no_apks, true);
            }
            if (!baseApkExists) {
                return errorResult(StringResourceIds.installer_dsas_meta_resolver_error_no_base_apk, true);
            }
            // A base file item is present here, because both checks above return when it is
            // missing.
            AppMeta appMetadata = appMetaExtractor.extractMeta(request, baseFileItem);
            if (appMetadata == null) {
                // A null from the extractor is replaced by a blank AppMeta, so the manifest values
                // below still have an object to go into.
                appMetadata = new AppMeta(null, null, 0L, null, null, 0, 0, 4095);
            }
            // Package name and version code always come from the manifests and override the
            // extractor's values; the label is overridden only when the base declared one.
            appMetadata.packageName = packageName;
            appMetadata.versionCode = versionCodeLong;
            if (appName != null) {
                appMetadata.label = appName;
            }
            // A zero from the manifest keeps the extractor's value. For example, manifest minSdk
            // 21 with extractor 19 gives 21, while manifest 0 keeps 19; targetSdk and maxSdk
            // follow the same rule.
            if (minSdkVersion != 0 && appMetadata.minSdk != minSdkVersion) {
                appMetadata.minSdk = minSdkVersion;
            }
            if (targetSdkVersion != 0 && appMetadata.targetSdk != targetSdkVersion) {
                appMetadata.targetSdk = targetSdkVersion;
            }
            if (maxSdkVersion != 0 && appMetadata.maxSdk != maxSdkVersion) {
                appMetadata.maxSdk = maxSdkVersion;
            }
            // The app is marked split when the base requires splits or any split file was given,
            // even if the base requires none.
            if (splitsRequired || splitApkExists) {
                appMetadata.isSplit = true;
            }
            // Listeners run after every file has been categorized and before the builder's
            // categories, OBB list and extras are read into ResolvedMeta, so anything they add to
            // the builder reaches the plan.
            for (MetaListener listener : listeners) {
                listener.onMetaBuild(metaBuilder);
            }

            // The last argument marks which parameters take their defaults
            return InstallPlanFactory.createPlan(new ResolvedMeta(appMetadata, obbEntries, metaBuilder.categories, metaBuilder.extras), false, null, null, 14);
        }
    }

    /**
     * Opens every file in the request as an APK, whatever its name. Package name and version code
     * come from the first file, and later files are not compared against them. When the set looks
     * incomplete, it lists the folder of the last file for more APKs and matching OBBs and passes
     * their URIs to the plan.
     */
    public MetaResult resolveFromFiles(AppRequest request) throws Exception {
        try (request) {
            MetaBuilder metaBuilder = new MetaBuilder();
            // Overwritten by each file, so after the loop it holds the path of the last file,
            // whose folder the sibling search lists.
            String lastPath = "";
            Number versionCode = null;
            String packageName = null;

            // Base APK asks for splits
            boolean splitsRequired = false;

            int apkTotalCount = 0;
            String appName = null;

            // APK types
            boolean baseApkExists = false;
            boolean splitApkExists = false;

            // SDK versions
            int minSdkVersion = 0, targetSdkVersion = 0, maxSdkVersion = 0;

            ParsedMeta parsedMeta;
            FileItem baseFileItem = null;
            // Each file counts toward apkTotalCount and is read. Any file without a root
            // AndroidManifest.xml entry ends resolution with the fatal no-manifest error.
            for (FileItem fileItem : request.getFiles()) {
                lastPath = fileItem.getPath();
                apkTotalCount++;
                LinkedHashMap<String, String> manifestAttributes = new LinkedHashMap<>();

                ByteBuffer manifestBuffer = readManifestEntry(request.openInputStream(fileItem));
                if (manifestBuffer == null) {
                    return errorResultFromString(StringResourceIds.installer_dsas_meta_resolver_error_no_manifest, true);
                }
                BinaryXmlParser xmlParser = new BinaryXmlParser(manifestBuffer);
                boolean foundManifest = false;
                // Uses the same event walk and depth rules as resolveFromManifests, reading the
                // depth through getDepth.
                for (int type = xmlParser.eventType; type != BinaryXmlParser.END_DOCUMENT; type = xmlParser.next()) {
                    if (type == BinaryXmlParser.START_TAG) {
                        if (Objects.equals(xmlParser.getName(), "manifest") && xmlParser.getDepth() == 1 && xmlParser.getNamespace().isEmpty()) {
                            if (foundManifest) {
                                return errorResultFromString(StringResourceIds.installer_dsas_meta_resolver_error_dup_manifest_entry, true);
                            }

                            int attrCount = xmlParser.getAttributeCount();
                            for (int i = 0; i < attrCount; i++) {
                                if (xmlParser.getAttributeName(i).isEmpty()) {
                                    continue;
                                }
                                String attributePrefix = xmlParser.getAttributePrefix(i);
                                String prefixedName = (attributePrefix.length() > 0 ? attributePrefix + ":" : "") + xmlParser.getAttributeName(i);
                                manifestAttributes.put(prefixedName, xmlParser.getAttributeValue(i));
                            }
                            foundManifest = true;
                            continue;
                        }
                        if (xmlParser.getDepth() == 2 && "uses-sdk".equals(xmlParser.getName()) && xmlParser.getNamespace().isEmpty()) {
                            int attrCount = xmlParser.getAttributeCount();
                            for (int i = 0; i < attrCount; i++) {
                                String attributePrefix = xmlParser.getAttributePrefix(i);
                                String prefixedName = (attributePrefix.length() > 0 ? attributePrefix + ":" : "") + xmlParser.getAttributeName(i);
                                manifestAttributes.put(prefixedName, xmlParser.getAttributeValue(i));
                            }
                            continue;
                        }
                        if (xmlParser.getDepth() == 3 && "uses-static-library".equals(xmlParser.getName()) && xmlParser.getNamespace().isEmpty()) {
                            // Handle uses-static-library
                            int attrCount = xmlParser.getAttributeCount();
                            for (int i = 0; i < attrCount; i++) {
                                manifestAttributes.put("uses-static-library:" + xmlParser.getAttributeName(i), xmlParser.getAttributeValue(i));
                            }
                        }
                    }
                }

                if (!foundManifest) {
                    return errorResultFromString(StringResourceIds.installer_dsas_meta_resolver_error_no_manifest_entry, true);
                }
                parsedMeta = InstallerUtilsKt.classifySplit(manifestAttributes);

                // The first file wins. For example, a base with version 42 followed by a split
                // with 41 resolves as version 42 without an error.
                if (packageName == null) {
                    packageName = parsedMeta.getPackageName();
                }

                if (versionCode == null) {
                    versionCode = parsedMeta.versionCode;
                }

                // A later base does not stop resolution here. Its SDK levels, label, split
                // requirement and file item replace those of any earlier base.
                if (parsedMeta instanceof BaseApkMeta) {
                    splitsRequired = ((BaseApkMeta) parsedMeta).requiredSplitTypes != null && !((BaseApkMeta) parsedMeta).requiredSplitTypes.isEmpty();

                    minSdkVersion = parsedMeta.minSdkVersion;
                    targetSdkVersion = parsedMeta.targetSdkVersion;
                    maxSdkVersion = parsedMeta.maxSdkVersion;
                    appName = ((BaseApkMeta) parsedMeta).label;

                    CategoryGroup cg = metaBuilder.addCategory(CategoryType.BASE_APK, loadString(StringResourceIds.installer_category_base_apk), null);
                    cg.addEntry(new ApkEntry(parsedMeta, Objects.requireNonNull(fileItem.getName()), fileItem.getPath(), parsedMeta.getPackageName(), fileItem.getSize(), AppUtilsKt.formatFileSize(appContext, fileItem.getSize()), true, true));

                    baseFileItem = fileItem;

                    baseApkExists = true;
                } else if (parsedMeta instanceof FeatureMeta) {
                    CategoryGroup cg = metaBuilder.addCategory(CategoryType.FEATURE, loadString(StringResourceIds.installer_category_dynamic_features), null);
                    cg.addEntry(new ApkEntry(parsedMeta, Objects.requireNonNull(fileItem.getName()), fileItem.getPath(), formatStringArgs(StringResourceIds.installer_dynamic_feature, ((FeatureMeta) parsedMeta).featureName), fileItem.getSize(), AppUtilsKt.formatFileSize(appContext, fileItem.getSize()), false, true));
                    splitApkExists = true;
                } else if (parsedMeta instanceof AbiSplitMeta) {
                    String name;
                    if (((AbiSplitMeta) parsedMeta).isModule()) {
                        name = formatStringArgs(StringResourceIds.installer_split_config_abi_for_module, ((AbiSplitMeta) parsedMeta).getAbi(), ((AbiSplitMeta) parsedMeta).getModuleName() == null ? "" : ((AbiSplitMeta) parsedMeta).getModuleName());
                    } else {
                        name = formatStringArgs(StringResourceIds.installer_split_config_abi_for_base, ((AbiSplitMeta) parsedMeta).getAbi());
                    }
                    CategoryGroup cg = metaBuilder.addCategory(CategoryType.CONFIG_ABI, loadString(StringResourceIds.installer_category_config_abi), null);
                    cg.addEntry(new ApkEntry(parsedMeta, Objects.requireNonNull(fileItem.getName()), fileItem.getPath(), name, fileItem.getSize(), AppUtilsKt.formatFileSize(appContext, fileItem.getSize()), false, false));
                    splitApkExists = true;
                } else if (parsedMeta instanceof LocaleSplitMeta) {
                    String name;
                    if (((LocaleSplitMeta) parsedMeta).isModule()) {
                        name = formatStringArgs(StringResourceIds.installer_split_config_locale_for_module, ((LocaleSplitMeta) parsedMeta).getLocale().getDisplayName(), ((LocaleSplitMeta) parsedMeta).getModuleName() == null ? "" : ((LocaleSplitMeta) parsedMeta).getModuleName());
                    } else {
                        name = formatStringArgs(StringResourceIds.installer_split_config_locale_for_base, ((LocaleSplitMeta) parsedMeta).getLocale().getDisplayName());
                    }
                    CategoryGroup cg = metaBuilder.addCategory(CategoryType.CONFIG_LOCALE, loadString(StringResourceIds.installer_category_config_locale), null);
                    cg.addEntry(new ApkEntry(parsedMeta, Objects.requireNonNull(fileItem.getName()), fileItem.getPath(), name, fileItem.getSize(), AppUtilsKt.formatFileSize(appContext, fileItem.getSize()), false, true));
                    splitApkExists = true;
                } else if (parsedMeta instanceof DensitySplitMeta) {
                    String name;
                    if (((DensitySplitMeta) parsedMeta).isModule()) {
                        name = formatStringArgs(StringResourceIds.installer_split_config_dpi_for_module, ((DensitySplitMeta) parsedMeta).getDensityName(), ((DensitySplitMeta) parsedMeta).getDensityValue(), ((DensitySplitMeta) parsedMeta).getModuleName() == null ? "" : ((DensitySplitMeta) parsedMeta).getModuleName());
                    } else {
                        name = formatStringArgs(StringResourceIds.installer_split_config_dpi_for_base, ((DensitySplitMeta) parsedMeta).getDensityName(), ((DensitySplitMeta) parsedMeta).getDensityValue());
                    }
                    CategoryGroup cg = metaBuilder.addCategory(CategoryType.CONFIG_DENSITY, loadString(StringResourceIds.installer_category_config_dpi), null);
                    cg.addEntry(new ApkEntry(parsedMeta, Objects.requireNonNull(fileItem.getName()), fileItem.getPath(), name, fileItem.getSize(), AppUtilsKt.formatFileSize(appContext, fileItem.getSize()), false, false));
                    splitApkExists = true;
                } else {
                    // Unknown type
                    CategoryGroup cg = metaBuilder.addCategory(CategoryType.UNKNOWN, loadString(StringResourceIds.installer_category_unknown), loadString(StringResourceIds.installer_category_unknown_desc));
                    cg.addEntry(new ApkEntry(parsedMeta, Objects.requireNonNull(fileItem.getName()), fileItem.getPath(), Objects.requireNonNull(parsedMeta.splitId), fileItem.getSize(), AppUtilsKt.formatFileSize(appContext, fileItem.getSize()), false, true));
                    splitApkExists = true;
                }
            }

            // No APK files found
            if (apkTotalCount == 0) {
                return errorResultFromString(StringResourceIds.installer_dsas_meta_resolver_error_no_apks, true);
            }

            ArrayList<Uri> siblingUris;
            boolean hasSiblings;
            // A base given together with at least one split, or a lone base that requires no
            // splits, skips the search and goes to the base check in the else branch.
            if (!baseApkExists && splitApkExists || baseApkExists && !splitApkExists && splitsRequired) {
                // Only a split or only a base that needs splits: look for the other parts next to the last file
                Uri uri = Uri.parse(lastPath);
                // The expected OBB names are built from the first file's version code and package.
                // For example, 42 and com.example.app give main.42.com.example.app.obb and
                // patch.42.com.example.app.obb.
                String mainObbName = "main." + versionCode + "." + packageName + ".obb";
                String patchObbName = "patch." + versionCode + "." + packageName + ".obb";
                // Non-file URIs, such as content URIs, are opened as document trees; file URIs are
                // listed through java.io.
                if (!"file".equals(uri.getScheme())) {
                    DocumentFile directory = DocumentFile.fromTreeUri(appContext, uri);
                    // When the tree URI names a document rather than a folder, its string is cut
                    // before the last %2F to name the parent. For example,
                    // ...primary%3ADownload%2Fbase.apk becomes ...primary%3ADownload. With no %2F,
                    // lastIndexOf gives -1 and substring throws.
                    if (!directory.isDirectory()) {
                        String uriString = directory.getUri().toString();
                        // Cut the document uri back at the encoded path separator
                        String parentUri = uriString.substring(0, StringsKt.lastIndexOf(uriString, "%2F", StringsKt.getLastIndex(uriString), false));
                        directory = DocumentFile.fromTreeUri(appContext, Uri.parse(parentUri));
                    }
                    DocumentFile[] children = directory.listFiles();
                    ArrayList<DocumentFile> matched = new ArrayList<>();
                    for (DocumentFile child : children) {
                        // A child is kept when its name equals one of the two OBB names, or when
                        // its root-locale lowercase name ends in .apk or .apk.1. A null name is
                        // skipped. The requested files in that folder match as well.
                        if (!mainObbName.equals(child.getName()) && !patchObbName.equals(child.getName())) {
                            String childName = child.getName();
                            if (childName == null) {
                                continue;
                            }
                            String childNameLowerCase = childName.toLowerCase(Locale.ROOT);
                            if (!childNameLowerCase.endsWith(".apk") && !childNameLowerCase.endsWith(".apk.1")) {
                                continue;
                            }
                        }
                        matched.add(child);
                    }
                    // Only the URIs of the kept children are passed on, in listing order.
                    siblingUris = new ArrayList<>(matched.size());
                    for (DocumentFile child : matched) {
                        siblingUris.add(child.getUri());
                    }
                } else {
                    try {
                        // Any exception in this block, including requireNonNull on a missing
                        // parent folder or a null listing, falls through to the catch below.
                        File parentFile = Objects.requireNonNull(g1.g_2.q(uri).getParentFile());
                        File[] files = Objects.requireNonNull(parentFile.listFiles());
                        ArrayList<File> matched = new ArrayList<>();
                        for (File file : files) {
                            if (!mainObbName.equals(file.getName()) && !patchObbName.equals(file.getName())) {
                                String name = file.getName();
                                if (name == null) {
                                    continue;
                                }
                                String nameLowerCase = name.toLowerCase(Locale.ROOT);
                                if (!nameLowerCase.endsWith(".apk") && !nameLowerCase.endsWith(".apk.1")) {
                                    continue;
                                }
                            }
                            matched.add(file);
                        }
                        siblingUris = new ArrayList<>(matched.size());
                        for (File file : matched) {
                            siblingUris.add(Uri.fromFile(file));
                        }
                    } catch (Exception e) {
                        // Direct file access failed, ask the file explorer service instead
                        AppUtils.logError(e);
                        FileExplorerService explorer = ServiceBinder.service;
                        String parentPath;
                        FileExplorerService service;
                        Iterable<FileListItem> items;
                        // The fallback needs a bound service, a parent for the URI's path and a
                        // non-null listing. If any of these is missing, siblingUris stays null and
                        // the no-siblings error follows.
                        if (explorer != null && (parentPath = new File(uri.getPath()).getParent()) != null && (service = ServiceBinder.service) != null
                                && (items = service.listFiles(parentPath)) != null) {
                            ArrayList<FileListItem> matched = new ArrayList<>();
                            for (FileListItem item : items) {
                                // The same keep rule as the other two listings: an exact OBB name
                                // or an .apk or .apk.1 suffix.
                                if (!mainObbName.equals(item.getFilename()) && !patchObbName.equals(item.getFilename())) {
                                    String filename = item.getFilename();
                                    if (filename == null) {
                                        continue;
                                    }
                                    String filenameLowerCase = filename.toLowerCase(Locale.ROOT);
                                    if (!filenameLowerCase.endsWith(".apk") && !filenameLowerCase.endsWith(".apk.1")) {
                                        continue;
                                    }
                                }
                                matched.add(item);
                            }
                            siblingUris = new ArrayList<>(matched.size());
                            for (FileListItem item : matched) {
                                siblingUris.add(Uri.parse("file://" + item.getLocation()));
                            }
                        } else {
                            siblingUris = null;
                        }
                    }
                }
                // A failed or empty search is non-fatal. The message tells apart a base that needs
                // splits from splits given without a base.
                boolean noSiblings = siblingUris == null || siblingUris.isEmpty();
                hasSiblings = !noSiblings;
                if (noSiblings) {
                    return errorResultFromString(baseApkExists ? StringResourceIds.installer_dsas_meta_resolver_error_is_base_split_apk
                            : StringResourceIds.installer_dsas_meta_resolver_error_is_split_apk, false);
                }
            } else {
                if (!baseApkExists) {
                    return errorResultFromString(StringResourceIds.installer_dsas_meta_resolver_error_no_base_apk, true);
                }
                // Without a search, the plan gets false and no URIs, as in resolveFromManifests.
                hasSiblings = false;
                siblingUris = null;
            }

            // App info of the base APK
            AppMeta appMetadata = appMetaExtractor.extractMeta(request, baseFileItem);
            // baseFileItem is null here when only splits were given and siblings were found; the
            // extractor receives the null as it is.
            if (appMetadata == null) {
                appMetadata = new AppMeta(null, null, 0L, null, null, 0, 0, 4095);
            }
            appMetadata.packageName = packageName;
            // versionCode is set here because at least one file was parsed, and longValue widens
            // the Number to a long.
            appMetadata.versionCode = versionCode.longValue();
            if (appName != null) {
                appMetadata.label = appName;
            }
            if (minSdkVersion != 0 && appMetadata.minSdk != minSdkVersion) {
                appMetadata.minSdk = minSdkVersion;
            }
            if (targetSdkVersion != 0 && appMetadata.targetSdk != targetSdkVersion) {
                appMetadata.targetSdk = targetSdkVersion;
            }
            if (maxSdkVersion != 0 && appMetadata.maxSdk != maxSdkVersion) {
                appMetadata.maxSdk = maxSdkVersion;
            }
            if (splitsRequired || splitApkExists) {
                appMetadata.isSplit = true;
            }

            // Listeners see the builder before ResolvedMeta reads its lists. This path adds no OBB
            // entries itself, so the OBB list holds only what the builder or a listener put there.
            for (MetaListener listener : listeners) {
                listener.onMetaBuild(metaBuilder);
            }

            // The last argument marks which parameters take their defaults
            return InstallPlanFactory.createPlan(new ResolvedMeta(appMetadata, metaBuilder.obbFiles, metaBuilder.categories, metaBuilder.extras), hasSiblings, siblingUris, null, 8);
        }
    }
}
