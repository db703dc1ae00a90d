/*
 * Handles a click on a list item by deciding whether its folder holds an installable mix of APK
 * and OBB files. Only directories with a location go further. A restricted location goes to
 * onNeedsAccess unless the properties flag or the path check allows it. The folder is listed by
 * the first route that applies: direct File listing when readable, the bound service when
 * useShiZuKu is set and isShizukuPath accepts the path, and otherwise a DocumentFile tree. Every
 * route uses the same name tests and count rule. Every success calls onPicked with a one-element
 * list holding the File for the location, then afterPick.
 */
package app.filepicker.task;

import R.X_2;

import android.content.Context;
import androidx.documentfile.provider.DocumentFile;

import app.filelist.FileUtils;
import app.installer.ui2.FileExplorerService;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import shizuku.ServiceBinder;

import io.xapk.installer.filepicker.FileListItem;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Click action for a list item. It lists a folder for APK and OBB names and, when the mix fits,
 * calls onPicked with the folder and then afterPick.
 */
public final class InstallFolderAction implements Function0 {
    public final FileListItem item;
    /**
     * Gets the raw location string when the path is restricted; the folder is never listed in that
     * case.
     */
    public final Function1 onNeedsAccess;
    public final Context context;
    /**
     * Read through getValue at each check, so the properties current at click time choose the
     * route.
     */
    public final X_2 propertiesState;
    public final Function1 onPicked;
    public final Function0 afterPick;

    public InstallFolderAction(FileListItem item, Function1 onNeedsAccess, Context context, X_2 propertiesState, Function1 onPicked, Function0 afterPick) {
        this.item = item;
        this.onNeedsAccess = onNeedsAccess;
        this.context = context;
        this.propertiesState = propertiesState;
        this.onPicked = onPicked;
        this.afterPick = afterPick;
    }

    @Override
    public final Object invoke() {
        // Plain files and items without a location return Unit with no callback.
        if (this.item.isDirectory() && this.item.getLocation() != null) {
            X_2 writableState = this.propertiesState;
            ((FilePickerProperties) writableState.getValue()).getClass();
            // A path flagged by isRestrictedPath is scanned only if useShiZuKu is set or
            // isShizukuPath accepts it. Any other restricted path goes to onNeedsAccess and is
            // never listed.
            if (!FileUtils.isRestrictedPath(this.item.getLocation()) || ((FilePickerProperties) writableState.getValue()).useShiZuKu || FileUtils.isShizukuPath(this.item.getLocation())) {
                File file = new File(this.item.getLocation());
                // canRead picks the route. An unreadable folder falls through to the service or
                // document-tree listing.
                if (file.canRead()) {
                    File[] files = file.listFiles();
                    // File.listFiles returns null when the folder cannot be listed. In that case
                    // the method ends at the final return without any callback.
                    if (files != null) {
                        List apk = new ArrayList();
                        for (File file2 : files) {
                            String nameString = file2.getName();
                            if (nameString != null) {
                                // Lowercasing with Locale.ROOT makes the suffix tests
                                // case-insensitive without locale-specific letter rules.
                                String lc = nameString.toLowerCase(Locale.ROOT);
                                Intrinsics.checkNotNullExpressionValue(lc, "toLowerCase(...)");
                                // Example: "Game.APK" becomes "game.apk" and passes the first
                                // test, and "base.apk.1" passes the second. "split.apk.part.1"
                                // passes only the pattern, which needs ".apk" somewhere before a
                                // final ".1".
                                if (StringsKt.endsWith(lc, ".apk", false) || StringsKt.endsWith(lc, ".apk.1", false) || Pattern.compile(".*\\.apk.*\\.1").matcher(lc).matches()) {
                                    apk.add(file2);
                                }
                            }
                        }
                        List obb = new ArrayList();
                        for (File file3 : files) {
                            String nameString2 = file3.getName();
                            if (nameString2 != null) {
                                String lc2 = nameString2.toLowerCase(Locale.ROOT);
                                Intrinsics.checkNotNullExpressionValue(lc2, "toLowerCase(...)");
                                // Only an exact ".obb" ending counts, so "main.obb.1" is in
                                // neither list.
                                if (StringsKt.endsWith(lc2, ".obb", false)) {
                                    obb.add(file3);
                                }
                            }
                        }
                        // Install when the folder holds APKs and no more than two OBB files
                        if (!apk.isEmpty()) {
                            // Only whether matches exist is used, never the matched entries. With
                            // no OBB files the install goes ahead; with three or more, neither
                            // onPicked nor afterPick is called.
                            if (!obb.isEmpty()) {
                                int length = obb.size();
                                // obb is non-empty here, so the lower bound always holds and only
                                // length < 3 decides. For example, 2 OBB files are accepted and 3
                                // are not.
                                if (1 <= length && length < 3) {
                                    // afterPick runs only after onPicked, and only on the
                                    // install paths.
                                    this.onPicked.invoke(CollectionsKt.listOf(file));
                                    this.afterPick.invoke();
                                    return kotlin.Unit.INSTANCE;
                                }
                                return kotlin.Unit.INSTANCE;
                            }
                            // Example: a folder with one APK and no OBB files is picked at once.
                            this.onPicked.invoke(CollectionsKt.listOf(file));
                            this.afterPick.invoke();
                            return kotlin.Unit.INSTANCE;
                        }
                        return kotlin.Unit.INSTANCE;
                    }
                } else if (((FilePickerProperties) this.propertiesState.getValue()).useShiZuKu && FileUtils.isShizukuPath(this.item.getLocation())) {
                    // ServiceBinder.service is a static field. checkNotNull throws
                    // NullPointerException when it is null, so this route expects the service to
                    // be bound already.
                    FileExplorerService service = ServiceBinder.service;
                    Intrinsics.checkNotNull(service);
                    // Entries here come from the service, but onPicked below still receives the
                    // File built from the item's location.
                    List<FileListItem> files3 = service.listFiles(this.item.getLocation());
                    // A null listing from the service throws here rather than being treated as an
                    // empty folder.
                    Intrinsics.checkNotNull(files3);
                    List apk2 = new ArrayList();
                    for (Object obj : files3) {
                        FileListItem file4 = (FileListItem) obj;
                        String nameString3 = file4.getFilename();
                        if (nameString3 != null) {
                            String lc3 = nameString3.toLowerCase(Locale.ROOT);
                            Intrinsics.checkNotNullExpressionValue(lc3, "toLowerCase(...)");
                            if (StringsKt.endsWith(lc3, ".apk", false) || StringsKt.endsWith(lc3, ".apk.1", false) || Pattern.compile(".*\\.apk.*\\.1").matcher(lc3).matches()) {
                                apk2.add(obj);
                            }
                        }
                    }
                    List obb2 = new ArrayList();
                    Iterator iterator = files3.iterator();
                    // The loop fills obb2, and when the iterator runs out it applies the APK/OBB
                    // rule. Every exit from the method on this route is a return inside the loop.
                    while (true) {
                        if (iterator.hasNext()) {
                            Object obj2 = iterator.next();
                            FileListItem file5 = (FileListItem) obj2;
                            String nameString4 = file5.getFilename();
                            if (nameString4 != null) {
                                String lc4 = nameString4.toLowerCase(Locale.ROOT);
                                Intrinsics.checkNotNullExpressionValue(lc4, "toLowerCase(...)");
                                if (StringsKt.endsWith(lc4, ".obb", false)) {
                                    obb2.add(obj2);
                                    continue;
                                }
                            }
                            continue;
                        }
                        if (!apk2.isEmpty()) {
                            if (!obb2.isEmpty()) {
                                int length2 = obb2.size();
                                if (1 <= length2 && length2 < 3) {
                                    this.onPicked.invoke(CollectionsKt.listOf(file));
                                    this.afterPick.invoke();
                                    return kotlin.Unit.INSTANCE;
                                }
                                return kotlin.Unit.INSTANCE;
                            }
                            this.onPicked.invoke(CollectionsKt.listOf(file));
                            this.afterPick.invoke();
                            return kotlin.Unit.INSTANCE;
                        }
                        return kotlin.Unit.INSTANCE;
                    }
                } else {
                    // Reached when the folder is unreadable and the Shizuku route does not apply.
                    // The location is converted to a tree URI and listed through listFiles().
                    DocumentFile treeFile = DocumentFile.fromTreeUri(this.context, FileUtils.toUri(this.item.getLocation(), true));
                    DocumentFile[] listFiles = treeFile.listFiles();
                    List apk3 = new ArrayList();
                    for (DocumentFile documentFile : listFiles) {
                        String nameString5 = documentFile.getName();
                        if (nameString5 != null) {
                            String lc5 = nameString5.toLowerCase(Locale.ROOT);
                            Intrinsics.checkNotNullExpressionValue(lc5, "toLowerCase(...)");
                            if (StringsKt.endsWith(lc5, ".apk", false) || StringsKt.endsWith(lc5, ".apk.1", false) || Pattern.compile(".*\\.apk.*\\.1").matcher(lc5).matches()) {
                                apk3.add(documentFile);
                            }
                        }
                    }
                    List obb3 = new ArrayList();
                    for (DocumentFile documentFile2 : listFiles) {
                        String nameString6 = documentFile2.getName();
                        if (nameString6 != null) {
                            String lc6 = nameString6.toLowerCase(Locale.ROOT);
                            Intrinsics.checkNotNullExpressionValue(lc6, "toLowerCase(...)");
                            if (StringsKt.endsWith(lc6, ".obb", false)) {
                                obb3.add(documentFile2);
                            }
                        }
                    }
                    if (!apk3.isEmpty()) {
                        if (!obb3.isEmpty()) {
                            int length3 = obb3.size();
                            if (1 <= length3 && length3 < 3) {
                                // This route also hands onPicked a java.io.File built from the
                                // location, not a DocumentFile or its URI.
                                this.onPicked.invoke(CollectionsKt.listOf(file));
                                this.afterPick.invoke();
                                return kotlin.Unit.INSTANCE;
                            }
                            return kotlin.Unit.INSTANCE;
                        }
                        this.onPicked.invoke(CollectionsKt.listOf(file));
                        this.afterPick.invoke();
                        return kotlin.Unit.INSTANCE;
                    }
                    return kotlin.Unit.INSTANCE;
                }
            } else {
                this.onNeedsAccess.invoke(this.item.getLocation());
                return kotlin.Unit.INSTANCE;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
