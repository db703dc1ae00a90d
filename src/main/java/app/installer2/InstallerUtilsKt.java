/*
 * Static helpers: UI functions driven by a composer (back handling, a confirm dialog, a positioned
 * container, a lazy column, an installer screen hosting a web view with its dialogs, an aligned
 * row, a clickable surface), beside plain utilities for collections, int packing, hex text,
 * suppressed exceptions, byte ranges, joining, text styles, split classification, media-type,
 * Cache-Control and manifest-JSON parsing, and emoji font lookup. Each UI function builds a bit
 * mask from composer checks, may skip its body through composer.O(), and ends by setting field d
 * of a non-null composer.t() result. Within the class, alignedRow calls coloredContainer,
 * resolveCachedStyle calls applyDefaultTextStyle, InstallerScreen calls stringResource, and two
 * methods rethrow through rethrow.
 */
package app.installer2;

import B.O_2;
import B.T_2;
import B.t_2;

import B0.H_2;
import B0.Y_2;
import B0.r_2;

import C.I_2;

import D0.E_2;
import D0.g0_2;
import D0.n_2;

import E0.f1_2;
import E0.w0_2;

import L.j;
import L.z_2;

import M0.G_2;

import O.h_2;

import R.Q_2;
import R.X_2;
import R.h0_2;
import R.k0_2;
import R.p_2;
import R.x_2;


import X3.b_2;

import app.bridge.BridgeAction;
import app.bridge.PreloadWebView;
import app.bridge.InstallerBridge;
import app.bridge2.ActionLambda;
import app.bridge2.BiActionLambda;
import app.bridge2.BridgeLambda;
import app.bridge2.DeferredInvoke;
import app.bridge2.InstallerScreenRestart;
import app.bridge2.FileListLambda;
import app.bridge2.FileManagerState;
import app.bridge2.FlagResetLambda;
import app.bridge2.ParseStateReporter;
import app.bridge2.PermissionCheckAction;
import app.bridge2.PickerPathAction;
import app.bridge2.ReloadUrlTask;
import app.bridge2.StoragePermissionLambda;
import app.download.AppUtils;
import app.filepicker.task.FilePickerProperties;
import app.filepicker.task.ItemColors;
import app.importer.ImportViewModel;
import app.install.worker.EmbedUpdater;
import app.installer.ui.ItemRow;
import app.installer.ui.PanelComposable;
import app.installer.ui2.ActionHandler;
import app.installer.ui2.MainActions;
import app.installer3.ActionInvoker;
import app.installer3.ActivityFinisher;
import app.util.ThemeHolder;
import io.xapk.installer.ui.page.CustomHeaderWebViewClient;
import io.xapk.installer.ui.page.JsAlertWebChromeClient;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.os.LocaleList;
import android.util.Log;
import android.view.View;
import android.view.Window;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherOwner;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import b.F_2;

import c1.w_2;


import e0.e_2;

import f3.g_2;


import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;

import k0.c_2;
import k0.d_2;

import app.canvas.J_2;
import app.canvas.M;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import n.o_2;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.ArrayIteratorKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.SequencesKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import app.vector.VectorIcon;

import app.importer.ParseResult;


import z.m_2;

public abstract class InstallerUtilsKt {
   public static VectorIcon sharedInstance;

   /**
    * Takes the Context from composer.k(AndroidCompositionLocals_androidKt.b) on each call and
    * returns its string for resId; an id the resources do not hold makes Resources.getString throw
    * Resources.NotFoundException.
    */
   public static final String stringResource(int resId, p_2 composer) {
      // Reading the configuration local makes the caller recompose when it changes.
      composer.k(AndroidCompositionLocals_androidKt.a);
      return ((Context)composer.k(AndroidCompositionLocals_androidKt.b)).getResources().getString(resId);
   }

   /**
    * Finds an OnBackPressedDispatcher for this composition and passes it to R.d_2.c together with
    * the LifecycleOwner and an O_2 built around a c.d_2 made from enabled and action.
    */
   public static final void handleBackPress(boolean enabled, Function0 action, p_2 composer, int changed) {
      composer.V(-361453782);
      // The mask 0x13 keeps bits 0, 1 and 4, and equals 18 only when composer.g(enabled) gave 2,
      // composer.f(action) gave 16 and bit 0 of changed is clear; composer.A() then decides.
      // Example: changed 0 with both false gives 2 | 16 = 18 and the body may be skipped, while a
      // true g(enabled) gives 4 | 16 = 20, 20 & 0x13 = 16, so the body runs.
      if ((((composer.g(enabled) ? 4 : 2) | changed | (composer.f(action) ? 32 : 16)) & 0x13) == 18 && composer.A()) {
         composer.O();
      } else {
         // The c.d_2 below is created only while its slot is empty, so it keeps the X_2 from its
         // first pass rather than action itself; action reaches it only through that X_2.
         X_2 latestOnBackPressed = R.d_2.N(action, composer);
         // Every composer.U(key) in this method is later matched by one composer.q(false), five of
         // each, with two groups open at once around the owner lookup; an early return between a
         // pair would leave the counts unequal.
         composer.U(-971159753);
         Object cachedCallback = composer.J();
         Q_2 empty = R.l_2.a;
         // No change check guards this slot, so once filled the same object is used on every later
         // pass; a new enabled value is handed on with it in the h_2 object built next.
         if (cachedCallback == empty) {
            cachedCallback = new c.d_2(enabled, latestOnBackPressed);
            composer.d0(cachedCallback);
         }

         c.d_2 backCallback = (c.d_2)cachedCallback;
         composer.q(false);
         composer.U(-971159481);
         // The h_2 object is rebuilt when composer.f(backCallback) or composer.g(enabled) is true,
         // and is passed to R.d_2.h on every pass either way.
         boolean invalid = composer.f(backCallback) | composer.g(enabled);
         Object cachedEnabledEffect = composer.J();
         if (invalid || cachedEnabledEffect == empty) {
            cachedEnabledEffect = new h_2(1, backCallback, enabled);
            composer.d0(cachedEnabledEffect);
         }

         Function0 enabledEffect = (Function0)cachedEnabledEffect;
         composer.q(false);
         R.d_2.h(enabledEffect, composer);
         x_2 localDispatcherOwner = c.g_2.a;
         composer.U(-2068013981);
         OnBackPressedDispatcherOwner dispatcherOwner = (OnBackPressedDispatcherOwner)composer.k(c.g_2.a);
         composer.U(1680121597);
         // Second source: a sequence generated from the root View with F_2.h and mapped with
         // F_2.i, whose first non-null element is taken; an empty sequence leaves the owner null.
         if (dispatcherOwner == null) {
            View root = (View)composer.k(AndroidCompositionLocals_androidKt.f);
            Intrinsics.checkNotNullParameter(root, "<this>");
            dispatcherOwner = (OnBackPressedDispatcherOwner)SequencesKt.firstOrNull(SequencesKt.mapNotNull(SequencesKt.generateSequence(root, F_2.h), F_2.i));
         }

         composer.q(false);
         // Third source, tried only when the composer local and the view sequence both gave null.
         if (dispatcherOwner == null) {
            // Walk up the context wrappers until one of them owns a dispatcher.
            Context context = (Context)composer.k(AndroidCompositionLocals_androidKt.b);
            while (true) {
               // Only wrappers are tested. A context that is an OnBackPressedDispatcherOwner but not a
               // ContextWrapper is not accepted, and the walk ends with null at the first non-wrapper.
               if (context instanceof ContextWrapper) {
                  if (!(context instanceof OnBackPressedDispatcherOwner)) {
                     context = ((ContextWrapper)context).getBaseContext();
                     continue;
                  }
               } else {
                  context = null;
               }

               dispatcherOwner = (OnBackPressedDispatcherOwner)context;
               break;
            }
         }

         composer.q(false);
         // Reached only when the composer local, the view sequence and the context chain all gave
         // null.
         if (dispatcherOwner == null) {
            throw new IllegalStateException("No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner");
         }

         OnBackPressedDispatcher dispatcher = dispatcherOwner.getOnBackPressedDispatcher();
         LifecycleOwner lifecycleOwner = (LifecycleOwner)composer.k(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());
         composer.U(-971159120);
         // The O_2 object is rebuilt when composer.f reports a change for the dispatcher, the
         // LifecycleOwner or backCallback; R.d_2.c receives the LifecycleOwner and dispatcher
         // together with it on every pass.
         boolean observerInvalid = composer.f(dispatcher) | composer.f(lifecycleOwner) | composer.f(backCallback);
         Object cachedObserver = composer.J();
         if (observerInvalid || cachedObserver == empty) {
            cachedObserver = new O_2(dispatcher, lifecycleOwner, backCallback, 8);
            composer.d0(cachedObserver);
         }

         Function1 onDisposeOrRemember = (Function1)cachedObserver;
         composer.q(false);
         R.d_2.c(lifecycleOwner, dispatcher, onDisposeOrRemember, composer);
      }

      // Each composer-driven function here ends this way: composer.t() may return null, and when
      // it does not, its field d gets an object holding this call's arguments and the incoming
      // changed value; here c.c_2 takes enabled, action and changed.
      k0_2 endRestartGroup = composer.t();
      if (endRestartGroup != null) {
         endRestartGroup.d = new c.c_2(enabled, action, changed);
      }

   }

   /**
    * Splits value into eight 4-bit nibbles, most significant first, maps each through the table
    * b_2.a, then drops leading entries equal to '0'; zero returns "0" before the table is read.
    */
   public static final String toHexString(int value) {
      int startIndex = 0;
      if (value == 0) {
         return "0";
      }

      char[] digits = b_2.a;
      // The & 15 after each shift keeps a single nibble even for negative values, where >> copies
      // the sign bit: -1 gives nibble 15 in all eight places. Example: 418 (0x1A2) gives nibbles
      // 0,0,0,0,0,1,10,2, so the five leading entries come from nibble 0.
      char[] values = new char[]{digits[value >> 28 & 15], digits[value >> 24 & 15], digits[value >> 20 & 15], digits[value >> 16 & 15], digits[value >> 12 & 15], digits[value >> 8 & 15], digits[value >> 4 & 15], digits[value & 15]};
      // The empty loop only advances startIndex past '0' characters, leaving it between 0 and 8
      // for the range checks and the String constructor that follow.
      for (; startIndex < 8 && values[startIndex] == '0'; ++startIndex) {
      }

      if (startIndex < 0) {
         throw new IndexOutOfBoundsException(E_2.e(startIndex, "startIndex: ", ", endIndex: 8, size: 8"));
      }

      if (startIndex > 8) {
         throw new IllegalArgumentException(E_2.e(startIndex, "startIndex: ", " > endIndex: 8"));
      }

      return new String(values, startIndex, 8 - startIndex);
   }

   /**
    * Shows s3.a_2.a with onDismissRequest and a body made from an ItemRow that holds colors, text,
    * title, both click handlers and both button names; text is the only String argument not
    * null-checked.
    */
   public static final void ConfirmDialog(String title, String text, ItemColors colors, String negativeButtonName, Function0 onNegativeClick, String positiveButtonName, Function1 onPositiveClick, Function0 onDismissRequest, p_2 composer, int changed) {
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(negativeButtonName, "negativeButtonName");
      Intrinsics.checkNotNullParameter(onNegativeClick, "onNegativeClick");
      Intrinsics.checkNotNullParameter(positiveButtonName, "positiveButtonName");
      Intrinsics.checkNotNullParameter(onPositiveClick, "onPositiveClick");
      Intrinsics.checkNotNullParameter(onDismissRequest, "onDismissRequest");
      composer.V(-180848993);
      // Each argument adds one of two values in its own 3-bit group: 4 or 2 for title, 32 or 16
      // for text, 2048 or 1024 for negativeButtonName and so on upward to 8388608 or 4194304 for
      // onDismissRequest; colors always adds 128 and is never passed to composer.f.
      int dirty = changed | (composer.f(title) ? 4 : 2) | (composer.f(text) ? 32 : 16) | 128 | (composer.f(negativeButtonName) ? 2048 : 1024) | (composer.h(onNegativeClick) ? 16384 : 8192) | (composer.f(positiveButtonName) ? 131072 : 65536) | (composer.h(onPositiveClick) ? 1048576 : 524288) | (composer.h(onDismissRequest) ? 8388608 : 4194304);
      ItemColors resolvedColors;
      // The mask 0x492493 keeps bit 0 and the bit of each group's smaller value; it equals 4793490
      // (0x492492) only when every check gave its smaller value and bit 0 of changed is clear, so
      // one changed argument makes the body run.
      if ((dirty & 0x492493) == 4793490 && composer.A()) {
         composer.O();
         resolvedColors = colors;
      } else {
         composer.Q();
         int dirtyDefaults;
         // The colors argument is kept only when bit 0 of changed is set and composer.z() is
         // false; in every other case a default ItemColors with eight zero longs and 511 is built
         // and used instead.
         if ((changed & 1) != 0 && !composer.z()) {
            composer.O();
            // Both branches clear bits 7 to 9, the colors group, from the mask passed on.
            dirtyDefaults = dirty & ~0x380;
            resolvedColors = colors;
         } else {
            resolvedColors = new ItemColors(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 511);
            dirtyDefaults = dirty & ~0x380;
         }

         composer.r();
         // dirtyDefaults >> 21 & 0xe moves the onDismissRequest group at bits 22 and 23 down to
         // bits 1 and 2: a true composer.h(onDismissRequest) gives 8388608 >> 21 = 4, so the flags
         // are 4 | 0x180 = 388.
         s3.a_2.a(onDismissRequest, null, Z.g_2.b(592931382, new ItemRow(resolvedColors, text, title, onNegativeClick, onPositiveClick, negativeButtonName, positiveButtonName), composer), composer, dirtyDefaults >> 21 & 0xe | 0x180, 2);
      }

      k0_2 endRestartGroup = composer.t();
      if (endRestartGroup != null) {
         // PanelComposable gets resolvedColors, so it holds the colors chosen on this pass rather
         // than the original argument.
         endRestartGroup.d = new PanelComposable(title, text, resolvedColors, negativeButtonName, onNegativeClick, positiveButtonName, onPositiveClick, onDismissRequest, changed);
      }

   }

   /**
    * Size 0 returns the shared empty list and size 1 returns a singleton. Larger lists are copied
    * first, so later changes to the argument do not show through.
    */
   public static final List toImmutableList(ArrayList list) {
      int size = list.size();
      return size != 0 ? (size != 1 ? Collections.unmodifiableList(new ArrayList<>(list)) : Collections.singletonList(CollectionsKt.first(list))) : CollectionsKt.emptyList();
   }

   /**
    * Same three tiers as toImmutableList: zero entries give MapsKt.emptyMap(), one entry a
    * Collections.singletonMap of that key and value, and more a read-only view over a
    * LinkedHashMap copy, which keeps the source's iteration order and does not show later changes
    * to map.
    */
   public static final Map toImmutableMap(Map map) {
      int size = map.size();
      Map result;
      if (size != 0) {
         if (size != 1) {
            result = Collections.unmodifiableMap(new LinkedHashMap<>(map));
         } else {
            Map.Entry entry = (Map.Entry)CollectionsKt.first((Iterable)map.entrySet());
            result = Collections.singletonMap(entry.getKey(), entry.getValue());
         }
      } else {
         result = MapsKt.emptyMap();
      }

      return result;
   }

   /**
    * val1 fills the high 32 bits and val2 the low 32. The mask stops sign extension of val2:
    * packInts(1, -1) is 0x1FFFFFFFF, that is 8589934591, while without it (long)-1 would set all
    * 64 bits and erase val1.
    */
   public static final long packInts(int val1, int val2) {
      return (long)val2 & 4294967295L | (long)val1 << 32;
   }

   /**
    * Splits packed back into the two ints from packInts and passes them to g_2.c: >> 32 and the
    * int cast restore val1, and the low 32 bits cast to int restore val2 with its sign, so
    * 8589934591 yields 1 and -1.
    */
   public static final long unpackToSize(long packed) {
      return g_2.c((int)(packed >> 32), (int)(packed & 4294967295L));
   }

   /**
    * Takes the d_2 from Y_2.e(coordinates), packs its corner (a, b) and its corner (c, d) with
    * g1.g_2.e, maps each through coordinates.f, and builds a new d_2 from the c_2.d and c_2.e
    * parts of the two mapped points; the other two corners are not mapped.
    */
   public static final d_2 computeBoundsInWindow(r_2 coordinates) {
      d_2 bounds = Y_2.e(coordinates);
      long topLeft = coordinates.f(g1.g_2.e(bounds.a, bounds.b));
      long bottomRight = coordinates.f(g1.g_2.e(bounds.c, bounds.d));
      return new d_2(c_2.d(topLeft), c_2.e(topLeft), c_2.d(bottomRight), c_2.e(bottomRight));
   }

   /**
    * Builds a j from alignment and modifier, cached in a composer slot, and passes it with content
    * and a w_2(1, false, false) to c1.i_2.a.
    */
   public static final void coloredContainer(L.k_2 modifier, e0.c_2 alignment, Z.b_2 content, p_2 composer, int changed) {
      composer.V(476043083);
      int dirty;
      // For each argument the check runs only when its bits in changed are zero; otherwise those
      // bits are used as given. For modifier, bit 3 of changed selects composer.h instead of
      // composer.f.
      if ((changed & 6) == 0) {
         dirty = (((changed & 8) == 0 ? composer.f(modifier) : composer.h(modifier)) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         dirty |= composer.f(alignment) ? 32 : 16;
      }

      if ((changed & 384) == 0) {
         dirty |= composer.h(content) ? 256 : 128;
      }

      // 147 keeps bits 0, 1, 4 and 7; the value 146 needs the smaller result for all three
      // arguments and bit 0 of changed clear before composer.A() is asked.
      if ((dirty & 147) == 146 && composer.A()) {
         composer.O();
      } else {
         int alignmentChanged = (dirty & 112) == 32 ? 1 : 0;
         // The j is rebuilt when the modifier group equals 4, or bit 3 is set and
         // composer.f(modifier) is true, or the alignment group equals 32.
         int invalid = ((dirty & 14) != 4 && ((dirty & 8) == 0 || !composer.f(modifier)) ? 0 : 1) | alignmentChanged;
         Object cachedPositionProvider = composer.J();
         if (invalid != 0 || cachedPositionProvider == R.l_2.a) {
            cachedPositionProvider = new j(alignment, modifier);
            composer.d0(cachedPositionProvider);
         }

         // dirty << 3 & 7168 moves the content group from bits 7 to 9 up to bits 10 to 12 for
         // c1.i_2.a: a true composer.h(content) gives 256, which becomes 2048, and 384 is ORed in
         // on top.
         c1.i_2.a((j)cachedPositionProvider, null, new w_2(1, false, false), content, composer, dirty << 3 & 7168 | 384, 2);
      }

      k0_2 endRestartGroup = composer.t();
      if (endRestartGroup != null) {
         endRestartGroup.d = new t_2(modifier, alignment, content, changed, 4);
      }

   }

   /**
    * Forwards to s3.a_2.e with resolved values. state is the only argument whose default depends
    * on defaults; the others are overwritten whenever the default branch runs.
    */
   public static final void lazyColumn(int changed, int defaults, B.h_2 verticalArrangement, T_2 contentPadding, C.F_2 state, p_2 composer, e0.f_2 horizontalAlignment, e0.p_2 modifier, Function1 content, m_2 flingBehavior, boolean userScrollEnabled) {
      composer.V(-740714857);
      int dirtyModifier = changed | (composer.f(modifier) ? 4 : 2);
      int stateFlag;
      C.F_2 resolvedState;
      // Bit 1 of defaults (value 2) marks state as absent: its group gets 16 without a check, and
      // the default branch replaces it with I_2.a(composer).
      if ((defaults & 2) == 0) {
         resolvedState = state;
         if (composer.f(state)) {
            stateFlag = 32;
         } else {
            stateFlag = 16;
         }
      } else {
         resolvedState = state;
         stateFlag = 16;
      }

      // 0xcb2d80 ORs in fixed bits that no check produces, and content adds 67108864 or 33554432
      // from composer.h.
      int dirty = dirtyModifier | stateFlag | 0xcb2d80 | (composer.h(content) ? 67108864 : 33554432);
      B.h_2 resolvedArrangement;
      T_2 resolvedPadding;
      e0.f_2 resolvedAlignment;
      m_2 resolvedFling;
      // The body is skipped only when mask 0x2492493 equals 38347922 (0x2492492) and composer.A()
      // is true.
      if ((0x2492493 & dirty) == 38347922 && composer.A()) {
         composer.O();
         resolvedArrangement = verticalArrangement;
         resolvedPadding = contentPadding;
         resolvedAlignment = horizontalAlignment;
         resolvedFling = flingBehavior;
      } else {
         composer.Q();
         int dirtyDefaults;
         // Only when bit 0 of changed is set and composer.z() is false are the given arrangement,
         // padding, alignment, fling and userScrollEnabled used. Otherwise they are replaced: a
         // caller passing its own contentPadding gets zero padding on that pass.
         if ((changed & 1) != 0 && !composer.z()) {
            composer.O();
            // When state was absent its group (0x70) is cleared as well; ~0x38e000 clears further
            // fixed groups in both branches.
            dirtyDefaults = ((defaults & 2) != 0 ? dirty & ~0x70 : dirty) & ~0x38e000;
            resolvedArrangement = verticalArrangement;
            resolvedPadding = contentPadding;
            resolvedAlignment = horizontalAlignment;
            resolvedFling = flingBehavior;
         } else {
            if ((defaults & 2) != 0) {
               resolvedState = I_2.a(composer);
               dirty &= ~0x70;
            }

            float noPadding = 0;
            resolvedPadding = new T_2(noPadding, noPadding, noPadding, noPadding);
            B.d_2 topArrangement = B.j.b;
            resolvedAlignment = e0.b_2.p;
            float defaultFlingValue = v.h_2.a;
            Y0.b_2 density = (Y0.b_2)composer.k(w0_2.f);
            // The decay object is rebuilt when composer.c(density.b()) reports a change, and the
            // m_2 below when composer.f(decay) does, so the two rebuilds are chained through
            // decay.
            boolean densityChanged = composer.c(density.b());
            Object cachedDecay = composer.J();
            Q_2 empty = R.l_2.a;
            if (densityChanged || cachedDecay == empty) {
               o_2 decaySpec = new o_2(density);
               cachedDecay = new w.x_2(decaySpec);
               composer.d0(cachedDecay);
            }

            w.x_2 decay = (w.x_2)cachedDecay;
            boolean decayChanged = composer.f(decay);
            Object cachedFling = composer.J();
            if (decayChanged || cachedFling == empty) {
               cachedFling = new m_2(decay);
               composer.d0(cachedFling);
            }

            resolvedFling = (m_2)cachedFling;
            // userScrollEnabled is forced to true here, whatever the caller passed.
            userScrollEnabled = true;
            dirtyDefaults = dirty & ~0x38e000;
            resolvedArrangement = topArrangement;
         }

         composer.r();
         s3.a_2.e(dirtyDefaults & 0xe | 0x6000 | dirtyDefaults & 0x70 | 0x6180d80, dirtyDefaults >> 18 & 0x380, resolvedArrangement, resolvedPadding, resolvedState, composer, resolvedAlignment, modifier, content, resolvedFling, userScrollEnabled);
      }

      k0_2 endRestartGroup = composer.t();
      if (endRestartGroup != null) {
         // C.b_2 receives the resolved arrangement, padding, state, alignment, fling and
         // userScrollEnabled, not the original arguments.
         endRestartGroup.d = new C.b_2(changed, defaults, resolvedArrangement, resolvedPadding, resolvedState, resolvedAlignment, modifier, content, resolvedFling, userScrollEnabled);
      }

   }

   /**
    * Builds the installer page: a web view inside a box node, a progress bar while the page loads,
    * and up to three further UI calls chosen by flags on state. Callbacks are wired into one
    * InstallerBridge, and two effects are driven by LiveData values. appTitle, state, statusState,
    * onMessage and the three open...Settings functions are not null-checked.
    */
   public static final void InstallerScreen(ImportViewModel installer, String appTitle, FileManagerState state, Function1 updatePickerColors, Function3 updateProperties, Function0 events, Function0 parseState, Function0 statusState, Function2 onMessage, ActionInvoker tryToWriteToClipboard, Function1 openAllFilesAccessSettings, Function1 openAppDetailsSettings, Function1 openUnknownSourcesSettings, MainActions tryGotoSettings, ActionInvoker tryToOpenUrl, ActionInvoker tryToOpenApp, ActionInvoker tryToUninstallApp, ActionInvoker tryToDownload, ActionInvoker tryQueryDownloadState, Function3 downloadFailed, ActionInvoker tryFileExists, ActionHandler tryInstallFile, MainActions tryToRequestShizukuPermission, ActionHandler tryToDeleteFile, ActivityFinisher tryToExitApp, ActionInvoker tryToViewUrl, Function2 tryToHandleActionViewUri, Function1 tryToInstallConfirm, Function1 tryToBackup, Function1 tryToListDir, Function1 tryToStartParseAppIcon, Function1 tryToGetMeta, ActivityFinisher tryToFinish, ActionInvoker tryToOpenWebView, PreloadWebView tryToPreloadWebView, ActionInvoker tryToOpenWithBrowser, p_2 composer, int changed) {
      Intrinsics.checkNotNullParameter(installer, "installer");
      Intrinsics.checkNotNullParameter(updatePickerColors, "updatePickerColors");
      Intrinsics.checkNotNullParameter(updateProperties, "updateProperties");
      Intrinsics.checkNotNullParameter(events, "events");
      Intrinsics.checkNotNullParameter(parseState, "parseState");
      Intrinsics.checkNotNullParameter(tryToWriteToClipboard, "tryToWriteToClipboard");
      Intrinsics.checkNotNullParameter(tryGotoSettings, "tryGotoSettings");
      Intrinsics.checkNotNullParameter(tryToOpenUrl, "tryToOpenUrl");
      Intrinsics.checkNotNullParameter(tryToOpenApp, "tryToOpenApp");
      Intrinsics.checkNotNullParameter(tryToUninstallApp, "tryToUninstallApp");
      Intrinsics.checkNotNullParameter(tryToDownload, "tryToDownload");
      Intrinsics.checkNotNullParameter(tryQueryDownloadState, "tryQueryDownloadState");
      Intrinsics.checkNotNullParameter(downloadFailed, "downloadFailed");
      Intrinsics.checkNotNullParameter(tryFileExists, "tryFileExists");
      Intrinsics.checkNotNullParameter(tryInstallFile, "tryInstallFile");
      Intrinsics.checkNotNullParameter(tryToRequestShizukuPermission, "tryToRequestShizukuPermission");
      Intrinsics.checkNotNullParameter(tryToDeleteFile, "tryToDeleteFile");
      Intrinsics.checkNotNullParameter(tryToExitApp, "tryToExitApp");
      Intrinsics.checkNotNullParameter(tryToViewUrl, "tryToViewUrl");
      Intrinsics.checkNotNullParameter(tryToHandleActionViewUri, "tryToHandleActionViewUri");
      Intrinsics.checkNotNullParameter(tryToInstallConfirm, "tryToInstallConfirm");
      Intrinsics.checkNotNullParameter(tryToBackup, "tryToBackup");
      Intrinsics.checkNotNullParameter(tryToListDir, "tryToListDir");
      Intrinsics.checkNotNullParameter(tryToStartParseAppIcon, "tryToStartParseAppIcon");
      Intrinsics.checkNotNullParameter(tryToGetMeta, "tryToGetMeta");
      Intrinsics.checkNotNullParameter(tryToFinish, "tryToFinish");
      Intrinsics.checkNotNullParameter(tryToOpenWebView, "tryToOpenWebView");
      Intrinsics.checkNotNullParameter(tryToPreloadWebView, "tryToPreloadWebView");
      Intrinsics.checkNotNullParameter(tryToOpenWithBrowser, "tryToOpenWithBrowser");
      composer.V(-1141283730);
      // appTitle's group gets 0x10 without a check, and statusState adds no bits, so neither can
      // make the body run.
      int dirty0 = changed | (composer.f(installer) ? 4 : 2) | 0x10;
      dirty0 |= composer.f(state) ? 256 : 128;
      dirty0 |= composer.h(updatePickerColors) ? 2048 : 1024;
      dirty0 |= composer.h(updateProperties) ? 16384 : 8192;
      dirty0 |= composer.h(events) ? 131072 : 65536;
      dirty0 |= composer.h(parseState) ? 1048576 : 524288;
      dirty0 |= composer.h(onMessage) ? 67108864 : 33554432;
      dirty0 |= composer.h(tryToWriteToClipboard) ? 536870912 : 268435456;
      // dirty1 and dirty2 hold ten groups each and dirty3 six, one per callback in parameter
      // order; none of the three takes bits from changed.
      int dirty1 = (composer.h(openAllFilesAccessSettings) ? 4 : 2) | (composer.h(openAppDetailsSettings) ? 32 : 16) | (composer.h(openUnknownSourcesSettings) ? 256 : 128) | (composer.h(tryGotoSettings) ? 2048 : 1024) | (composer.h(tryToOpenUrl) ? 16384 : 8192) | (composer.h(tryToOpenApp) ? 131072 : 65536) | (composer.h(tryToUninstallApp) ? 1048576 : 524288) | (composer.h(tryToDownload) ? 8388608 : 4194304) | (composer.h(tryQueryDownloadState) ? 67108864 : 33554432) | (composer.h(downloadFailed) ? 536870912 : 268435456);
      int dirty2 = (composer.h(tryFileExists) ? 4 : 2) | (composer.h(tryInstallFile) ? 32 : 16) | (composer.h(tryToRequestShizukuPermission) ? 256 : 128) | (composer.h(tryToDeleteFile) ? 2048 : 1024) | (composer.h(tryToExitApp) ? 16384 : 8192) | (composer.h(tryToViewUrl) ? 131072 : 65536) | (composer.h(tryToHandleActionViewUri) ? 1048576 : 524288) | (composer.h(tryToInstallConfirm) ? 8388608 : 4194304) | (composer.h(tryToBackup) ? 67108864 : 33554432) | (composer.h(tryToListDir) ? 536870912 : 268435456);
      int dirty3 = (composer.h(tryToStartParseAppIcon) ? 4 : 2) | (composer.h(tryToGetMeta) ? 32 : 16) | (composer.h(tryToFinish) ? 256 : 128) | (composer.h(tryToOpenWebView) ? 2048 : 1024) | (composer.h(tryToPreloadWebView) ? 16384 : 8192) | (composer.h(tryToOpenWithBrowser) ? 131072 : 65536);
      String title;
      // The body is skipped only when every mask shows the smaller value in each group, bit 0 of
      // changed is clear and composer.A() is true. The dirty0 mask 0x12092493 leaves out bits 22
      // to 24, which no argument fills.
      if ((dirty0 & 0x12092493) == 302589074 && (dirty1 & 0x12492493) == 306783378 && (dirty2 & 0x12492493) == 306783378 && (dirty3 & 0x12493) == 74898 && composer.A()) {
         composer.O();
         title = appTitle;
      } else {
         composer.Q();
         Q_2 empty = R.l_2.a;
         int dirtyDefaults;
         // As in ConfirmDialog, appTitle is used only when bit 0 of changed is set and
         // composer.z() is false; otherwise title is the app_name string plus a fixed version
         // suffix and appTitle is ignored.
         if ((changed & 1) != 0 && !composer.z()) {
            composer.O();
            title = appTitle;
            dirtyDefaults = dirty0 & ~0x70;
         } else {
            title = stringResource(app.R.string.app_name, composer) + "(v26.8.0)";
            dirtyDefaults = dirty0 & ~0x70;
         }

         composer.r();
         Context context = (Context)composer.k(AndroidCompositionLocals_androidKt.c());
         composer.T(1057316951);
         // Each composer.T(key) here is closed by a composer.s() on every path. The path is
         // computed once while the slot is empty and then reused, so it stays tied to the cache
         // directory of the first Context seen.
         Object cachedEmbedPath = composer.J();
         if (cachedEmbedPath == empty) {
            File cacheDir = context.getCacheDir();
            cachedEmbedPath = new File(cacheDir, "installer_embed.html").getAbsolutePath();
            composer.d0(cachedEmbedPath);
         }

         String embedPath = (String)cachedEmbedPath;
         composer.s();
         composer.T(1057320448);
         Object cachedEmbedUrl = composer.J();
         if (cachedEmbedUrl == empty) {
            cachedEmbedUrl = "file://" + embedPath;
            composer.d0(cachedEmbedUrl);
         }

         String embedUrl = (String)cachedEmbedUrl;
         composer.s();
         // offlineUrl is recomputed on every pass from the first default locale: a tag starting
         // with "zh", such as zh_CN, picks offline.html, and any other, such as en_US, picks
         // offline.en.html. It only matters while the start-URL slot below is empty.
         String lang = LocaleList.getDefault().get(0).toString();
         Intrinsics.checkNotNullExpressionValue(lang, "toString(...)");
         String offlineUrl = StringsKt.startsWith(lang, "zh", false) ? "file:///android_asset/offline.html" : "file:///android_asset/offline.en.html";
         composer.T(1057328128);
         Object cachedStartUrl = composer.J();
         if (cachedStartUrl == empty) {
            // The cached page is only reused when it was written by this version.
            SharedPreferences prefs = AppUtils.prefs;
            String cachedVersion;
            if (prefs == null || (cachedVersion = prefs.getString("cache-version", null)) == null) {
               cachedVersion = null;
            }

            // A page saved under another cache-version is deleted and the bundled asset page is
            // used. So is a page found when the preferences or the stored version are null. An
            // error while deleting is caught and passed to ResultKt.createFailure.
            if (Intrinsics.areEqual(cachedVersion, "26.8.0")) {
               if (new File(embedPath).exists()) {
                  offlineUrl = embedUrl;
               }
            } else {
               try {
                  File embedFile = new File(embedPath);
                  if (embedFile.exists()) {
                     embedFile.delete();
                  }
               } catch (Throwable e) {
                  ResultKt.createFailure(e);
               }
            }

            // The chosen URL, the embed page or the offline asset page, is wrapped by R.d_2.K
            // once; later locale changes or a newly written embed file do not change startUrlState
            // through this block.
            cachedStartUrl = R.d_2.K(offlineUrl);
            composer.d0(cachedStartUrl);
         }

         X_2 startUrlState = (X_2)cachedStartUrl;
         composer.s();
         app.webstate.WebViewState webViewState = V2.q_2.c(composer);
         app.web.WebAssetsInjector navigator = V2.q_2.d(composer);
         // A new contract object is made on every pass; only the result handler is cached.
         ActivityResultContracts.RequestMultiplePermissions permissionsContract = new ActivityResultContracts.RequestMultiplePermissions();
         composer.T(1057350166);
         // Rebuilt when bits 1-3 of dirty1 (openAllFilesAccessSettings) or of dirty3 (tryToStartParseAppIcon)
         // hold 4, or when composer.h(context) is true.
         boolean permissionsResultInvalid = (dirty1 & 0xe) == 4 | composer.h(context) | (dirty3 & 0xe) == 4;
         Object cachedPermissionsResult = composer.J();
         if (permissionsResultInvalid || cachedPermissionsResult == empty) {
            cachedPermissionsResult = new ActionLambda(openAllFilesAccessSettings, context, tryToStartParseAppIcon);
            composer.d0(cachedPermissionsResult);
         }

         Function1 onPermissionsResult = (Function1)cachedPermissionsResult;
         composer.s();
         c.h_2 permissionsLauncher = R3.m_2.T(permissionsContract, onPermissionsResult, composer);
         ActivityResultContracts.StartActivityForResult activityResultContract = new ActivityResultContracts.StartActivityForResult();
         composer.T(1057364506);
         // The activity-result handler is a BridgeLambda of context, the integer 1 and navigator,
         // rebuilt when composer.h(context) or composer.f(navigator) is true.
         boolean activityResultInvalid = composer.h(context) | composer.f(navigator);
         Object cachedActivityResult = composer.J();
         if (activityResultInvalid || cachedActivityResult == empty) {
            cachedActivityResult = new BridgeLambda(context, 1, navigator);
            composer.d0(cachedActivityResult);
         }

         Function1 onActivityResult = (Function1)cachedActivityResult;
         composer.s();
         c.h_2 activityResultLauncher = R3.m_2.T(activityResultContract, onActivityResult, composer);
         Window window = AppUtils.findActivityWindow(composer);
         composer.T(1057396395);
         // The PageLambda around the window from AppUtils.findActivityWindow is rebuilt when
         // composer.h(window) is true and is passed to R.d_2.h on every pass.
         boolean windowChanged = composer.h(window);
         Object cachedWindowEffect = composer.J();
         if (windowChanged || cachedWindowEffect == empty) {
            cachedWindowEffect = new T1.PageLambda(4, window);
            composer.d0(cachedWindowEffect);
         }

         Function0 darkModeEffect = (Function0)cachedWindowEffect;
         composer.s();
         R.d_2.h(darkModeEffect, composer);
         composer.T(1057408541);
         Object cachedBridge = composer.J();
         // The bridge is built only while its slot is empty and has no change check, so it keeps
         // the callbacks, context, state, navigator and launchers from the first pass; callbacks
         // passed on later passes are not seen by it. The ::invoke references wrap Function
         // objects in the types the constructors take.
         if (cachedBridge == empty) {
            BiActionLambda baseAction = new BiActionLambda(0, onMessage);
            ThemeHolder themeHolder = new ThemeHolder(updatePickerColors, 1);
            PermissionCheckAction installAction = new PermissionCheckAction(updateProperties::invoke, context, state, openAllFilesAccessSettings::invoke, openAppDetailsSettings::invoke, onMessage::invoke);
            StoragePermissionLambda storagePermissionAction = new StoragePermissionLambda(context, permissionsLauncher, (app.functional.Mapper) openAllFilesAccessSettings::invoke, 0);
            DeferredInvoke appDetailSettingsAction = new DeferredInvoke(openAppDetailsSettings, context, 0);
            DeferredInvoke installPermissionAction = new DeferredInvoke(openUnknownSourcesSettings, context, 1);
            EmbedUpdater embedUpdater = new EmbedUpdater(embedPath, 1);
            ReloadUrlTask embedReloader = new ReloadUrlTask(embedPath, embedUrl, navigator, startUrlState);
            BridgeLambda uriPermissionAction = new BridgeLambda(context, 2, activityResultLauncher);
            PickerPathAction pickerDialogAction = new PickerPathAction(navigator, state, 1);
            FlagResetLambda filePickerCloseAction = new FlagResetLambda(state, 2);
            cachedBridge = new InstallerBridge(baseAction, themeHolder, installAction, storagePermissionAction, appDetailSettingsAction, installPermissionAction, tryGotoSettings, tryToOpenUrl, tryToOpenApp, tryToUninstallApp, embedUpdater, tryToDownload, tryQueryDownloadState, tryFileExists, tryInstallFile, tryToRequestShizukuPermission, downloadFailed::invoke, tryToDeleteFile, embedReloader, tryToWriteToClipboard, uriPermissionAction, pickerDialogAction, tryToExitApp, tryToViewUrl, tryToHandleActionViewUri::invoke, tryToInstallConfirm::invoke, tryToBackup::invoke, filePickerCloseAction, tryToListDir::invoke, tryToFinish, tryToOpenWebView, tryToPreloadWebView, tryToOpenWithBrowser);
            composer.d0(cachedBridge);
         }

         InstallerBridge bridge = (InstallerBridge)cachedBridge;
         composer.s();
         // parseState.invoke() must return a MutableLiveData or the cast throws
         // ClassCastException. R3.m_2.N turns it into an X_2 whose current value is passed to
         // R.d_2.f with the ParseStateReporter.
         X_2 parseStateFlow = R3.m_2.N((MutableLiveData)parseState.invoke(), composer);
         ParseResult parseValue = (ParseResult)parseStateFlow.getValue();
         composer.T(1057650165);
         // The reporter is rebuilt when composer.f(parseStateFlow), composer.h(context) or
         // composer.f(navigator) is true.
         boolean parseInvalid = composer.f(parseStateFlow) | composer.h(context) | composer.f(navigator);
         Object cachedParseEffect = composer.J();
         if (parseInvalid || cachedParseEffect == empty) {
            cachedParseEffect = new ParseStateReporter(navigator, parseStateFlow, context, null);
            composer.d0(cachedParseEffect);
         }

         Function2 parseEffect = (Function2)cachedParseEffect;
         composer.s();
         R.d_2.f(composer, parseValue, parseEffect);
         // Events follow the same path with a PageEvent value; X2.PageStateEffect also holds
         // tryToGetMeta, so its dirty3 group (bits 4 to 6 equal to 32) joins the change check.
         X_2 statesFlow = R3.m_2.N((MutableLiveData)events.invoke(), composer);
         app.importer.PageEvent eventValue = (app.importer.PageEvent)statesFlow.getValue();
         composer.T(1057692019);
         boolean eventInvalid = (dirty3 & 0x70) == 32 | composer.f(statesFlow) | composer.f(navigator);
         Object cachedEventEffect = composer.J();
         if (eventInvalid || cachedEventEffect == empty) {
            cachedEventEffect = new X2.PageStateEffect(statesFlow, tryToGetMeta, navigator, null);
            composer.d0(cachedEventEffect);
         }

         Function2 eventEffect = (Function2)cachedEventEffect;
         composer.s();
         R.d_2.f(composer, eventValue, eventEffect);
         e0.p_2 baseModifier = e0.m_2.a;
         e0.p_2 boxModifier = androidx.compose.foundation.layout.c_2.c(baseModifier);
         H_2 boxPolicy = B.o_2.e(e0.b_2.d, false);
         // composer.P and composer.m() are read before the node starts and are passed on to E_2.n
         // and R.d_2.R after the node call.
         int compositeKeyHash = composer.P;
         h0_2 localMap = composer.m();
         e0.p_2 materializedModifier = e0.a_2.d(composer, boxModifier);
         D0.j.b.getClass();
         n_2 nodeFactory = D0.i_2.b;
         composer.X();
         // The field composer.O, not the method composer.O(), picks between
         // composer.l(nodeFactory) and composer.g0(); the same field also forces E_2.n below,
         // which otherwise runs only when composer.J() differs from compositeKeyHash.
         if (composer.O) {
            composer.l(nodeFactory);
         } else {
            composer.g0();
         }

         R.d_2.R(composer, boxPolicy, D0.i_2.e);
         R.d_2.R(composer, localMap, D0.i_2.d);
         D0.h_2 setCompositeKeyHash = D0.i_2.f;
         if (composer.O || !Intrinsics.areEqual(composer.J(), compositeKeyHash)) {
            E_2.n(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
         }

         R.d_2.R(composer, materializedModifier, D0.i_2.c);
         // The web view's modifier comes from the same c_2.c call used for the box.
         e0.p_2 webViewModifier = androidx.compose.foundation.layout.c_2.c(baseModifier);
         composer.T(-1345197951);
         // The chrome client, web view client, onCreated, bridgeProvider and onPageLoaded slots
         // are each filled once with no change check; bridgeProvider and onPageLoaded both hold
         // the cached bridge, and onPageLoaded also holds startUrlState.
         Object cachedChromeClient = composer.J();
         if (cachedChromeClient == empty) {
            cachedChromeClient = new JsAlertWebChromeClient(context);
            composer.d0(cachedChromeClient);
         }

         JsAlertWebChromeClient chromeClient = (JsAlertWebChromeClient)cachedChromeClient;
         composer.s();
         composer.T(-1345167953);
         Object cachedWebViewClient = composer.J();
         if (cachedWebViewClient == empty) {
            cachedWebViewClient = new CustomHeaderWebViewClient();
            composer.d0(cachedWebViewClient);
         }

         CustomHeaderWebViewClient webViewClient = (CustomHeaderWebViewClient)cachedWebViewClient;
         composer.s();
         composer.T(-1345024843);
         Object cachedOnCreated = composer.J();
         if (cachedOnCreated == empty) {
            cachedOnCreated = new BridgeAction(7);
            composer.d0(cachedOnCreated);
         }

         Function1 onCreated = (Function1)cachedOnCreated;
         composer.s();
         composer.T(-1345027361);
         Object cachedBridgeProvider = composer.J();
         if (cachedBridgeProvider == empty) {
            cachedBridgeProvider = new T1.PageLambda(3, bridge);
            composer.d0(cachedBridgeProvider);
         }

         Function0 bridgeProvider = (Function0)cachedBridgeProvider;
         composer.s();
         composer.T(-1345045606);
         Object cachedOnPageLoaded = composer.J();
         if (cachedOnPageLoaded == empty) {
            cachedOnPageLoaded = new BridgeLambda(startUrlState, 0, bridge);
            composer.d0(cachedOnPageLoaded);
         }

         Function1 onPageLoaded = (Function1)cachedOnPageLoaded;
         composer.s();
         V2.q_2.b(webViewState, webViewModifier, false, navigator, null, onCreated, bridgeProvider, webViewClient, chromeClient, onPageLoaded, composer, 920125872, 16);
         composer.T(-1345017814);
         // Shows a progress bar until the page has finished loading.
         if (!(webViewState.loading.getValue() instanceof app.webstate.LoadingFinished)) {
            // The bar takes its color from state.getColors().primary and its size from
            // c_2.d(fillWidth, 3).
            long progressColor = state.getColors().primary;
            FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
            O.h0_2.b(androidx.compose.foundation.layout.c_2.d(fillWidth, 3), progressColor, 0L, 0, 0.0F, composer, 6, 28);
         }

         composer.s();
         // composer.q(true) after the progress bar closes the node begun by composer.X(); the web
         // view and the bar sit between them, and the blocks below come after it.
         composer.q(true);
         composer.T(1058091673);
         // The three state flags, loading, progress and dialogVisible, are tested one after
         // another with no else, so any combination can appear on the same pass.
         if ((Boolean)state.loading.getValue()) {
            FilePickerProperties properties = state.getState();
            ItemColors colors = state.getColors();
            composer.T(1058098144);
            // dirtyDefaults & 0x380 ^ 0x180 flips bits 7 and 8 of the state group. From
            // composer.f(state) alone, 256 gives 128 and 128 gives 256, so the decision falls to
            // (dirtyDefaults & 0x180) == 256, true only for 256. Bits from changed can push it
            // above 256: a group of 0x280 gives 0x300, and composer.f(state) is asked again.
            int stateFlags = dirtyDefaults & 0x380 ^ 0x180;
            boolean stateChanged;
            if (stateFlags > 256 && composer.f(state) || (dirtyDefaults & 0x180) == 256) {
               stateChanged = true;
            } else {
               stateChanged = false;
            }

            boolean dismissInvalid = stateChanged | composer.h(window);
            Object cachedDismiss = composer.J();
            if (dismissInvalid || cachedDismiss == empty) {
               cachedDismiss = new V2.PickerDismiss(state, 2, window);
               composer.d0(cachedDismiss);
            }

            Function0 onDismiss = (Function0)cachedDismiss;
            composer.s();
            composer.T(1058106016);
            // installerFlags equal to 4 means the installer group came from a true
            // composer.f(installer). The start and import handlers are both FileListLambda of
            // installer and context, told apart by the integers 0 and 1.
            int installerFlags = dirtyDefaults & 0xe;
            boolean startInvalid = installerFlags == 4 | composer.h(context);
            Object cachedStart = composer.J();
            if (startInvalid || cachedStart == empty) {
               cachedStart = new FileListLambda(installer, context, 0);
               composer.d0(cachedStart);
            }

            Function1 onStart = (Function1)cachedStart;
            composer.s();
            composer.T(1058110195);
            boolean navigatorChanged = composer.f(navigator);
            // The state test is repeated inline here and in the two later blocks; here it is
            // combined with composer.f(navigator).
            boolean uriPermissionInvalid = (stateFlags > 256 && composer.f(state) || (dirtyDefaults & 0x180) == 256) | navigatorChanged;
            Object cachedUriPermission = composer.J();
            if (uriPermissionInvalid || cachedUriPermission == empty) {
               cachedUriPermission = new PickerPathAction(navigator, state, 0);
               composer.d0(cachedUriPermission);
            }

            Function1 onRequestUriPermission = (Function1)cachedUriPermission;
            composer.s();
            composer.T(1058117814);
            boolean needsShizukuInvalid = composer.f(navigator);
            Object cachedNeedsShizuku = composer.J();
            if (needsShizukuInvalid || cachedNeedsShizuku == empty) {
               cachedNeedsShizuku = new V1.NeedsShizukuCallback(2, navigator);
               composer.d0(cachedNeedsShizuku);
            }

            Function1 onNeedsShizuku = (Function1)cachedNeedsShizuku;
            composer.s();
            composer.T(1058123442);
            boolean importInvalid = installerFlags == 4 | composer.h(context);
            Object cachedImport = composer.J();
            if (importInvalid || cachedImport == empty) {
               cachedImport = new FileListLambda(installer, context, 1);
               composer.d0(cachedImport);
            }

            Function1 onImport = (Function1)cachedImport;
            composer.s();
            // The picker gets title, which may be the default built from app_name, together with
            // properties and colors read from state on this pass.
            app.filepicker.task.FilePickerDialogKt.FilePickerDialog(title, null, null, properties, colors, onDismiss, onStart, onRequestUriPermission, onNeedsShizuku, onImport, composer, 4096);
         }

         composer.s();
         composer.T(1058128029);
         if ((Boolean)state.progress.getValue()) {
            ItemColors colors = state.getColors();
            composer.T(1058131278);
            int stateChanged = (dirtyDefaults & 0x380 ^ 0x180) > 256 && composer.f(state) || (dirtyDefaults & 0x180) == 256 ? 1 : 0;
            Object cachedDismiss = composer.J();
            if (stateChanged != 0 || cachedDismiss == empty) {
               // The three FlagResetLambda objects differ only by the integer passed with state: 0
               // here, 1 in the dialogVisible block, 2 inside the bridge.
               cachedDismiss = new FlagResetLambda(state, 0);
               composer.d0(cachedDismiss);
            }

            Function0 onDismiss = (Function0)cachedDismiss;
            composer.s();
            // dirtyDefaults >> 21 & 0x70 moves the onMessage group at bits 25 and 26 down to bits
            // 4 and 5: a true composer.h(onMessage) gives 67108864 >> 21 = 32. The dialogVisible
            // block passes the same flags to v0.c_2.a.
            components.FrameKt.Frame(colors, onMessage, onDismiss, composer, dirtyDefaults >> 21 & 0x70);
         }

         composer.s();
         composer.T(1058133737);
         if ((Boolean)state.dialogVisible.getValue()) {
            ItemColors colors = state.getColors();
            composer.T(1058137234);
            int stateChanged = (dirtyDefaults & 0x380 ^ 0x180) > 256 && composer.f(state) || (dirtyDefaults & 0x180) == 256 ? 1 : 0;
            Object cachedDismiss = composer.J();
            if (stateChanged != 0 || cachedDismiss == empty) {
               cachedDismiss = new FlagResetLambda(state, 1);
               composer.d0(cachedDismiss);
            }

            Function0 onDismiss = (Function0)cachedDismiss;
            composer.s();
            v0.c_2.a(colors, onMessage, onDismiss, composer, dirtyDefaults >> 21 & 0x70);
         }

         composer.s();
         kotlin.Unit unitKey = kotlin.Unit.INSTANCE;
         composer.T(1058142878);
         boolean contextChanged = composer.h(context);
         Object cachedCleanup = composer.J();
         if (contextChanged || cachedCleanup == empty) {
            // Rebuilt when composer.h(context) is true, and given the same embedPath used for the
            // start URL, the EmbedUpdater and the ReloadUrlTask.
            cachedCleanup = new X2.EmbedPageEffect(context, embedPath, null);
            composer.d0(cachedCleanup);
         }

         Function2 cleanupEffect = (Function2)cachedCleanup;
         composer.s();
         // The key kotlin.Unit.INSTANCE never changes, so a new context only replaces the cached lambda.
         R.d_2.f(composer, unitKey, cleanupEffect);
      }

      k0_2 endRestartGroup = composer.t();
      if (endRestartGroup != null) {
         // The restart object receives title, so a default title resolved here is passed on in
         // place of appTitle.
         endRestartGroup.d = new InstallerScreenRestart(installer, title, state, updatePickerColors::invoke, updateProperties::invoke, events::invoke, parseState::invoke, statusState::invoke, onMessage::invoke, tryToWriteToClipboard, openAllFilesAccessSettings::invoke, openAppDetailsSettings::invoke, openUnknownSourcesSettings::invoke, tryGotoSettings, tryToOpenUrl, tryToOpenApp, tryToUninstallApp, tryToDownload, tryQueryDownloadState, downloadFailed::invoke, tryFileExists, tryInstallFile, tryToRequestShizukuPermission, tryToDeleteFile, tryToExitApp, tryToViewUrl, tryToHandleActionViewUri::invoke, tryToInstallConfirm::invoke, tryToBackup::invoke, tryToListDir::invoke, tryToStartParseAppIcon::invoke, tryToGetMeta::invoke, tryToFinish, tryToOpenWebView, tryToPreloadWebView, tryToOpenWithBrowser, changed);
      }

   }

   public static final boolean intsEqual(int val1, int val2) {
      return val1 == val2;
   }

   /**
    * Adds exception to throwable's suppressed list unless both are the same object, which
    * Throwable.addSuppressed rejects with IllegalArgumentException. When k3.a_2.a holds a value
    * below 19 the call goes through the Method in j3.a_2.a and is dropped if that is null; a null
    * k3.a_2.a takes the direct call.
    */
   public static void addSuppressedSafe(Throwable throwable, Throwable exception) {
      try {
         Intrinsics.checkNotNullParameter(throwable, "<this>");
         Intrinsics.checkNotNullParameter(exception, "exception");
         if (throwable != exception) {
            Integer apiVersion = k3.a_2.a;
            if (apiVersion != null && apiVersion.intValue() < 19) {
               Method addSuppressed = j3.a_2.a;
               if (addSuppressed != null) {
                  addSuppressed.invoke(throwable, exception);
               }
            } else {
               throwable.addSuppressed(exception);
            }
         }
      } catch (Throwable undeclared) {
         // Anything thrown, including checked exceptions from the reflective call and the
         // exception from a failed parameter check, leaves unchanged through rethrow.
         throw rethrow(undeclared);
      }
   }

   /**
    * Compares otherOffset bytes, a from offset against b from thisOffset. Example: offset 2,
    * thisOffset 0, otherOffset 3 compares a[2..4] with b[0..2]. A count of 0 returns true without
    * reading either array; indexes past either end throw ArrayIndexOutOfBoundsException.
    */
   public static final boolean regionMatches(int offset, int thisOffset, int otherOffset, byte[] a, byte[] b) {
      Intrinsics.checkNotNullParameter(a, "a");
      Intrinsics.checkNotNullParameter(b, "b");

      for(int i = 0; i < otherOffset; ++i) {
         if (a[i + offset] != b[i + thisOffset]) {
            return false;
         }
      }

      return true;
   }

   public static final void checkOffsetAndCount(long size, long offset, long byteCount) {
      // ORing offset and byteCount puts both sign bits in one test, so either being negative
      // fails. Comparing size - offset with byteCount, once offset <= size holds, avoids the
      // overflow offset + byteCount could hit. Example: size 10 and offset 4 allow byteCount 6 and
      // reject 7.
      if ((offset | byteCount) < 0L || offset > size || size - offset < byteCount) {
         throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
      }
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }

   public static final boolean valuesEqual(int val1, int val2) {
      return val1 == val2;
   }

   /**
    * Joins the elements with separator between each pair and nothing before or after; an empty
    * list gives "". A null goes through append(CharSequence) and StringBuilder writes "null", a
    * Character is appended as a char, anything else as String.valueOf. Example: ["a", 'b', 3,
    * null] with ", " gives "a, b, 3, null".
    */
   public static String joinWithSeparator(List list, String separator) {
      try {
         StringBuilder sb = new StringBuilder();
         ((Appendable)sb).append((CharSequence)"");
         int size = list.size();
         int count = 0;
         for (int index = 0; index < size; index++) {
            Object element = list.get(index);
            boolean isText = true;
            // count is incremented before the test, so the separator goes before every element but
            // the first.
            if (++count > 1) {
               ((Appendable)sb).append((CharSequence)separator);
            }

            if (element != null) {
               isText = element instanceof CharSequence;
            }

            if (isText) {
               ((Appendable)sb).append((CharSequence)element);
            } else if (element instanceof Character) {
               ((Appendable)sb).append(((Character)element).charValue());
            } else {
               ((Appendable)sb).append((CharSequence)String.valueOf(element));
            }
         }

         ((Appendable)sb).append((CharSequence)"");
         return sb.toString();
      } catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }

   /**
    * Returns cached when it matches all four inputs, then the shared K.b_2.h when that matches,
    * and otherwise builds a new K.b_2 from the defaulted style and stores it in K.b_2.h.
    * layoutDirection and fontFamilyResolver are matched by identity, textStyle by equals, density
    * by the value of b().
    */
   public static K.b_2 resolveCachedStyle(K.b_2 cached, Y0.k_2 layoutDirection, G_2 textStyle, Y0.b_2 density, R0.d_2 fontFamilyResolver) {
      if (cached != null && layoutDirection == cached.a_3 && Intrinsics.areEqual(textStyle, cached.b) && density.b() == cached.c.b() && fontFamilyResolver == cached.d) {
         return cached;
      }

      K.b_2 shared = K.b_2.h;
      if (shared != null && layoutDirection == shared.a_3 && Intrinsics.areEqual(textStyle, shared.b) && density.b() == shared.c.b() && fontFamilyResolver == shared.d) {
         return shared;
      }

      return K.b_2.h = new K.b_2(layoutDirection, applyDefaultTextStyle(textStyle, layoutDirection), density, fontFamilyResolver);
   }

   // Picks the split type from the attributes of a split's manifest.
   public static P2.SplitMeta classifySplit(LinkedHashMap manifest) {
      // Every manifest entry is printed to System.out as "key : value" between a start line and an
      // end line before the split is classified.
      System.out.println("manifest start");
      for (Map.Entry entry : (Set<Map.Entry>)manifest.entrySet()) {
         String line = entry.getKey() + " : " + entry.getValue();
         System.out.println(line);
      }

      System.out.println("manifest end");
      P2.SplitMeta split;
      // Checks run in a fixed order: no "split" key gives P2.BaseApk, then an
      // android:isFeatureSplit key gives P2.FeatureSplit whatever its value, and only then do the
      // config tests run.
      if (!manifest.containsKey("split")) {
         split = new P2.BaseApk(manifest);
      } else if (manifest.containsKey("android:isFeatureSplit")) {
         split = new P2.FeatureSplit(manifest);
      } else {
         // Without configForSplit, only a split name that passes the "config." check goes on to
         // the config tests. A null name goes to P2.UnknownSplit.
         if (!manifest.containsKey("configForSplit")) {
            String splitName = (String)manifest.get("split");
            // Example: split "feature_x" with no configForSplit key fails the prefix check and
            // becomes P2.UnknownSplit.
            if (splitName == null || !StringsKt.startsWith(splitName, "config.", false)) {
               return new P2.UnknownSplit(manifest);
            }
         }

         String splitName = (String)manifest.get("split");
         // The config tests run in order: a non-null s3.a_2.B result gives Q2.AbiSplit, then a
         // non-null R3.d_2.t result gives Q2.DensitySplit, then the locale test.
         if (s3.a_2.B(splitName) != null) {
            split = new Q2.AbiSplit(manifest);
         } else {
            if (R3.d_2.t(splitName) != null) {
               split = new Q2.DensitySplit(manifest);
            } else {
               Locale locale = v0.c_2.j(splitName);
               localeCheck: {
                  // A parsed locale must equal one from Locale.getAvailableLocales(). Otherwise,
                  // or when parsing gives null, the split falls to Q2.UnknownConfigSplit.
                  if (locale != null) {
                     // The search stops at the first equal locale and returns Q2.LocaleSplit at
                     // once, skipping the assignment below.
                     Iterator availableLocales = ArrayIteratorKt.iterator(Locale.getAvailableLocales());
                     do {
                        if (!availableLocales.hasNext()) {
                           break localeCheck;
                        }
                     } while (!Intrinsics.areEqual((Locale)availableLocales.next(), locale));

                     return new Q2.LocaleSplit(manifest);
                  }
               }

               split = new Q2.UnknownConfigSplit(manifest);
            }
         }
      }

      return split;
   }

   /**
    * Parses mediaType into type, subtype and parameter pairs with the patterns J3.r_2.e and
    * J3.r_2.f. lookingAt only needs a match at the start; the loop then consumes the rest from
    * where that match ended, and text the parameter pattern cannot match raises
    * IllegalArgumentException naming that rest.
    */
   public static J3.r_2 parseMediaType(String mediaType) {
      Intrinsics.checkNotNullParameter(mediaType, "<this>");
      Matcher typeSubtype = J3.r_2.e.matcher(mediaType);
      if (!typeSubtype.lookingAt()) {
         String message = "No subtype found for: \"" + mediaType + "\"";
         throw new IllegalArgumentException(message);
      }

      String typeGroup = typeSubtype.group(1);
      Intrinsics.checkNotNullExpressionValue(typeGroup, "typeSubtype.group(1)");
      Locale locale = Locale.US;
      Intrinsics.checkNotNullExpressionValue(locale, "US");
      // Locale.US keeps lower-casing independent of the device locale; under a Turkish locale, for
      // instance, "I" would not become "i".
      String type = typeGroup.toLowerCase(locale);
      Intrinsics.checkNotNullExpressionValue(type, "this as java.lang.String).toLowerCase(locale)");
      String subtypeGroup = typeSubtype.group(2);
      Intrinsics.checkNotNullExpressionValue(subtypeGroup, "typeSubtype.group(2)");
      String subtype = subtypeGroup.toLowerCase(locale);
      Intrinsics.checkNotNullExpressionValue(subtype, "this as java.lang.String).toLowerCase(locale)");
      ArrayList parameterNamesAndValues = new ArrayList<>();
      Matcher parameter = J3.r_2.f.matcher(mediaType);
      int end = typeSubtype.end();
      while (end < mediaType.length()) {
         parameter.region(end, mediaType.length());
         if (!parameter.lookingAt()) {
            String rest = mediaType.substring(end);
            Intrinsics.checkNotNullExpressionValue(rest, "this as java.lang.String).substring(startIndex)");
            String message = "Parameter is not formatted correctly: \"" + rest + "\" for: \"" + mediaType + "\"";
            throw new IllegalArgumentException(message);
         }

         String name = parameter.group(1);
         // When group 1 is null the match adds no pair and the loop moves past it.
         if (name == null) {
            end = parameter.end();
            continue;
         }

         // The value comes from group 2, or from group 3 when group 2 is null. A group-2 value
         // wrapped in single quotes and longer than 2 loses them, so 'utf-8' becomes utf-8, while
         // '' keeps its quotes.
         String value = parameter.group(2);
         if (value == null) {
            value = parameter.group(3);
         } else if (StringsKt.startsWith(value, "'", false) && StringsKt.endsWith(value, "'", false) && value.length() > 2) {
            value = value.substring(1, value.length() - 1);
            Intrinsics.checkNotNullExpressionValue(value, "this as java.lang.String\u2026ing(startIndex, endIndex)");
         }

         parameterNamesAndValues.add(name);
         parameterNamesAndValues.add(value);
         end = parameter.end();
      }

      // The array alternates names and values, so its length is twice the number of pairs.
      return new J3.r_2(mediaType, type, subtype, (String[])parameterNamesAndValues.toArray(new String[0]));
   }

   public static J3.c_2 parseCacheControl(okhttp3.Headers headers) {
      Intrinsics.checkNotNullParameter(headers, "headers");
      int size = headers.size();
      int canUseHeaderValue = 1;
      String headerValue = null;
      boolean noCache = false;
      boolean noStore = false;
      // -1 marks a numeric directive that never appeared.
      int maxAgeSeconds = -1;
      int sMaxAgeSeconds = -1;
      boolean isPrivate = false;
      boolean isPublic = false;
      boolean mustRevalidate = false;
      int maxStaleSeconds = -1;
      int minFreshSeconds = -1;
      boolean onlyIfCached = false;
      boolean noTransform = false;
      boolean immutable = false;
      for (int i = 0; i < size; i++) {
         String name = headers.name(i);
         String value = headers.value(i);
         // Header names match ignoring case; any other header is skipped before tokenizing.
         if (StringsKt.equals(name, "Cache-Control", true)) {
            if (headerValue == null) {
               headerValue = value;
            } else {
               canUseHeaderValue = 0;
            }
         } else {
            if (!StringsKt.equals(name, "Pragma", true)) {
               continue;
            }

            canUseHeaderValue = 0;
         }

         int pos = 0;
         // Example, "max-age=60, public": the directive ends at '=', the parameter runs to the ','
         // and pos stops on that ','. The next round reads an empty directive at the ',' that
         // matches nothing and moves past it, and the last reads "public" to the end of the value.
         while (pos < value.length()) {
            int length = value.length();
            int tokenEnd = pos;
            while (true) {
               if (tokenEnd >= length) {
                  tokenEnd = value.length();
                  break;
               }

               // A directive name ends at '=', ',' or ';', or at the end of the value.
               if (StringsKt.contains("=,;", value.charAt(tokenEnd), false)) {
                  break;
               }

               tokenEnd++;
            }

            String rawDirective = value.substring(pos, tokenEnd);
            Intrinsics.checkNotNullExpressionValue(rawDirective, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            String directive = StringsKt.trim(rawDirective).toString();
            String parameter;
            // Only a directive ended by '=' takes a parameter; one ended by ',', ';' or the end
            // gets a null parameter and pos moves past that delimiter.
            if (tokenEnd != value.length() && value.charAt(tokenEnd) != ',' && value.charAt(tokenEnd) != ';') {
               int parameterStart = tokenEnd + 1;
               byte[] emptyBytes = okhttp3.internal.Util.EMPTY_BYTE_ARRAY;
               int valueLength = value.length();
               while (true) {
                  if (parameterStart < valueLength) {
                     char ch = value.charAt(parameterStart);
                     if (ch == ' ' || ch == '\t') {
                        parameterStart++;
                        continue;
                     }
                  } else {
                     parameterStart = value.length();
                  }

                  // A parameter starting with a double quote runs to the next double quote without
                  // unescaping, and pos moves past the closing quote; max-age="30" yields 30.
                  if (parameterStart < value.length() && value.charAt(parameterStart) == '"') {
                     int quotedStart = parameterStart + 1;
                     int quotedEnd = StringsKt.indexOf(value, '"', quotedStart, false);
                     parameter = value.substring(quotedStart, quotedEnd);
                     Intrinsics.checkNotNullExpressionValue(parameter, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                     pos = quotedEnd + 1;
                  } else {
                     // An unquoted parameter runs to the next ',' or ';' and is trimmed; pos is
                     // left on that delimiter, not after it.
                     int valueEnd = value.length();
                     pos = parameterStart;
                     while (true) {
                        if (pos >= valueEnd) {
                           pos = value.length();
                           break;
                        }

                        if (StringsKt.contains(",;", value.charAt(pos), false)) {
                           break;
                        }

                        pos++;
                     }

                     String rawParameter = value.substring(parameterStart, pos);
                     Intrinsics.checkNotNullExpressionValue(rawParameter, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                     parameter = StringsKt.trim(rawParameter).toString();
                  }

                  break;
               }
            } else {
               pos = tokenEnd + 1;
               parameter = null;
            }

            // Directive names are compared ignoring case; a name matching none of them, such as
            // stale-while-revalidate, changes nothing.
            if ("no-cache".equalsIgnoreCase(directive)) {
               noCache = true;
            } else {
               if ("no-store".equalsIgnoreCase(directive)) {
                  noStore = true;
                  continue;
               }

               if ("max-age".equalsIgnoreCase(directive)) {
                  // Parameters go to Util.toNonNegativeInt with the value to use when they are absent.
                  // max-stale falls back to Integer.MAX_VALUE, the other fields to -1.
                  maxAgeSeconds = okhttp3.internal.Util.toNonNegativeInt(parameter, -1);
               } else if ("s-maxage".equalsIgnoreCase(directive)) {
                  sMaxAgeSeconds = okhttp3.internal.Util.toNonNegativeInt(parameter, -1);
               } else {
                  if ("private".equalsIgnoreCase(directive)) {
                     isPrivate = true;
                     continue;
                  }

                  if ("public".equalsIgnoreCase(directive)) {
                     isPublic = true;
                     continue;
                  }

                  if ("must-revalidate".equalsIgnoreCase(directive)) {
                     mustRevalidate = true;
                     continue;
                  }

                  if ("max-stale".equalsIgnoreCase(directive)) {
                     maxStaleSeconds = okhttp3.internal.Util.toNonNegativeInt(parameter, Integer.MAX_VALUE);
                  } else if ("min-fresh".equalsIgnoreCase(directive)) {
                     minFreshSeconds = okhttp3.internal.Util.toNonNegativeInt(parameter, -1);
                  } else {
                     if ("only-if-cached".equalsIgnoreCase(directive)) {
                        onlyIfCached = true;
                        continue;
                     }

                     if ("no-transform".equalsIgnoreCase(directive)) {
                        noTransform = true;
                        continue;
                     }

                     if ("immutable".equalsIgnoreCase(directive)) {
                        immutable = true;
                     }
                  }
               }
            }
         }
      }

      String header = canUseHeaderValue == 0 ? null : headerValue;
      return new J3.c_2(noCache, noStore, maxAgeSeconds, sMaxAgeSeconds, isPrivate, isPublic, mustRevalidate, maxStaleSeconds, minFreshSeconds, onlyIfCached, noTransform, immutable, header);
   }

   /**
    * Returns a new G_2 in which null span and paragraph fields, and fields matched by the tests
    * below, get fixed defaults; platformStyle, lineHeightStyle and style.c pass through unchanged.
    */
   public static final G_2 applyDefaultTextStyle(G_2 style, Y0.k_2 defaultLayoutDirection) {
      M0.z_2 spanStyle = style.a;
      X0.k_2 textForeground = spanStyle.a;
      // A foreground equal to X0.j.a becomes M0.A_2.d; a font size or letter spacing for which
      // s3.a_2.K is true becomes M0.A_2.a or M0.A_2.b.
      X0.k_2 foreground = textForeground.equals(X0.j.a) ? M0.A_2.d : textForeground;
      long fontSize = spanStyle.b;
      long resolvedFontSize = s3.a_2.K(fontSize) ? M0.A_2.a : fontSize;
      R0.k_2 fontWeight = spanStyle.c;
      R0.k_2 resolvedFontWeight = fontWeight == null ? R0.k_2.f : fontWeight;
      R0.i_2 fontStyle = spanStyle.d;
      // A null font style becomes value 0 and a null font synthesis value 1; both are wrapped in
      // new objects even when present.
      int fontStyleValue = fontStyle != null ? fontStyle.a : 0;
      R0.i_2 resolvedFontStyle = new R0.i_2(fontStyleValue);
      R0.j fontSynthesis = spanStyle.e;
      int fontSynthesisValue = fontSynthesis != null ? fontSynthesis.a : 1;
      R0.j resolvedFontSynthesis = new R0.j(fontSynthesisValue);
      R0.p_2 fontFamily = spanStyle.f;
      R0.p_2 resolvedFontFamily = fontFamily == null ? R0.p_2.a : fontFamily;
      String featureSettings = spanStyle.g;
      String resolvedFeatureSettings = featureSettings == null ? "" : featureSettings;
      long letterSpacing = spanStyle.h;
      if (s3.a_2.K(letterSpacing)) {
         letterSpacing = M0.A_2.b;
      }

      X0.a_2 baselineShift = spanStyle.i;
      float baselineShiftValue = baselineShift != null ? baselineShift.a : 0.0F;
      X0.a_2 resolvedBaselineShift = new X0.a_2(baselineShiftValue);
      X0.l_2 geometricTransform = spanStyle.j_2;
      X0.l_2 resolvedGeometricTransform = geometricTransform == null ? X0.l_2.c : geometricTransform;
      T0.b_2 localeList = spanStyle.k;
      if (localeList == null) {
         A1.u_2 platformLocaleCache = T0.c_2.a;
         platformLocaleCache.getClass();
         LocaleList platformLocales = LocaleList.getDefault();
         // Reuses the converted locale list while the platform list is unchanged.
         synchronized ((A1.f_2)platformLocaleCache.g) {
            localeList = (T0.b_2)platformLocaleCache.f;
            // The cached list is rebuilt when it is absent or when LocaleList.getDefault()
            // returned a different object than the one stored, compared by identity, not content;
            // each Locale is wrapped in a T0.a_2, and fields e and f are updated together under
            // the lock.
            if (localeList == null || platformLocales != (LocaleList)platformLocaleCache.e) {
               int size = platformLocales.size();
               ArrayList locales = new ArrayList<>(size);
               for (int i = 0; i < size; i++) {
                  Locale locale = platformLocales.get(i);
                  locales.add(new T0.a_2(locale));
               }

               localeList = new T0.b_2(locales);
               platformLocaleCache.e = platformLocales;
               platformLocaleCache.f = localeList;
            }
         }
      }

      long background = spanStyle.l;
      // A background equal to 16L becomes M0.A_2.c; any other value, including 0, is kept.
      long resolvedBackground = background == 16L ? M0.A_2.c : background;
      X0.h_2 decoration = spanStyle.m;
      X0.h_2 resolvedDecoration = decoration == null ? X0.h_2.b : decoration;
      M shadow = spanStyle.n;
      M resolvedShadow = shadow == null ? M.d : shadow;
      n0.c_2 drawStyle = spanStyle.o;
      n0.c_2 resolvedDrawStyle = drawStyle == null ? n0.f_2.b : drawStyle;
      M0.z_2 resolvedSpanStyle = new M0.z_2(foreground, resolvedFontSize, resolvedFontWeight, resolvedFontStyle, resolvedFontSynthesis, resolvedFontFamily, resolvedFeatureSettings, letterSpacing, resolvedBaselineShift, resolvedGeometricTransform, localeList, resolvedBackground, resolvedDecoration, resolvedShadow, null, resolvedDrawStyle);
      M0.r_2 paraStyle = style.b;
      // A text align equal to Integer.MIN_VALUE by X0.g_2.a becomes 5.
      int textAlign = X0.g_2.a(paraStyle.a, Integer.MIN_VALUE) ? 5 : paraStyle.a;
      int textDirection = paraStyle.b;
      // Direction values 3 and Integer.MIN_VALUE resolve from the layout direction. Ordinal 0
      // gives 4 or 1, ordinal 1 gives 5 or 2, and any other ordinal throws NoWhenBranchMatchedException.
      if (X0.i_2.a(textDirection, 3)) {
         int ordinal = defaultLayoutDirection.ordinal();
         if (ordinal != 0) {
            if (ordinal != 1) {
               throw new kotlin.NoWhenBranchMatchedException();
            }

            textDirection = 5;
         } else {
            textDirection = 4;
         }
      } else if (X0.i_2.a(textDirection, Integer.MIN_VALUE)) {
         int ordinal = defaultLayoutDirection.ordinal();
         if (ordinal != 0) {
            if (ordinal != 1) {
               throw new kotlin.NoWhenBranchMatchedException();
            }

            textDirection = 2;
         } else {
            textDirection = 1;
         }
      }

      long lineHeight = paraStyle.c;
      long resolvedLineHeight = s3.a_2.K(lineHeight) ? M0.s_2.a : lineHeight;
      X0.m_2 textIndent = paraStyle.d;
      X0.m_2 resolvedTextIndent = textIndent == null ? X0.m_2.c : textIndent;
      int lineBreak = paraStyle.g;
      // A line break of 0 becomes s3.a_2.d, and hyphens equal to Integer.MIN_VALUE by R3.d_2.n
      // become 1.
      int resolvedLineBreak = lineBreak == 0 ? s3.a_2.d : lineBreak;
      int hyphens = paraStyle.h;
      int resolvedHyphens = R3.d_2.n(hyphens, Integer.MIN_VALUE) ? 1 : hyphens;
      X0.n_2 textMotion = paraStyle.i;
      X0.n_2 resolvedTextMotion = textMotion == null ? X0.n_2.c : textMotion;
      M0.t_2 platformStyle = paraStyle.e;
      X0.e_2 lineHeightStyle = paraStyle.f;
      M0.r_2 defaultParaStyle = new M0.r_2(textAlign, textDirection, resolvedLineHeight, resolvedTextIndent, platformStyle, lineHeightStyle, resolvedLineBreak, resolvedHyphens, resolvedTextMotion);
      M0.u_2 platformTextStyle = style.c;
      return new G_2(resolvedSpanStyle, defaultParaStyle, platformTextStyle);
   }

   /**
    * True for the seven punctuation categories of Character.getType, such as '-' (dash), '('
    * (start), ')' (end), '_' (connector) and '!' (other), plus initial and final quotes; '$' is a
    * currency symbol and returns false, as do letters, digits and spaces.
    */
   public static boolean isPunctuation(int codePoint) {
      int type = Character.getType(codePoint);
      return type == Character.CONNECTOR_PUNCTUATION || type == Character.DASH_PUNCTUATION || type == Character.END_PUNCTUATION || type == Character.FINAL_QUOTE_PUNCTUATION || type == Character.INITIAL_QUOTE_PUNCTUATION || type == Character.OTHER_PUNCTUATION || type == Character.START_PUNCTUATION;
   }

   /**
    * Chooses an alignment from isVertical, layoutDirection and reversed, builds an L.e_2 and a
    * modifier from imeAlignedRowHorizontalAlignment, and hands a Z.g_2.b content of L.c_2 holding
    * them to coloredContainer.
    */
   public static final void alignedRow(L.k_2 modifier, boolean isVertical, X0.f_2 layoutDirection, boolean reversed, long arrangementSpacing, e0.p_2 imeAlignedRowHorizontalAlignment, p_2 composer, int changed) {
      boolean matched = true;
      composer.V(-843755800);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (((changed & 8) == 0 ? composer.f(modifier) : composer.h(modifier)) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         dirty |= composer.g(isVertical) ? 32 : 16;
      }

      if ((changed & 384) == 0) {
         dirty |= composer.f(layoutDirection) ? 256 : 128;
      }

      if ((changed & 3072) == 0) {
         dirty |= composer.g(reversed) ? 2048 : 1024;
      }

      if ((changed & 24576) == 0) {
         // arrangementSpacing always adds 8192 without a check, and its group is cleared again
         // from the mask passed on.
         dirty |= 8192;
      }

      if ((changed & 196608) == 0) {
         dirty |= composer.f(imeAlignedRowHorizontalAlignment) ? 131072 : 65536;
      }

      if ((dirty & 74899) == 74898 && composer.A()) {
         composer.O();
      } else {
         composer.Q();
         int dirtyDefaults;
         if ((changed & 1) != 0 && !composer.z()) {
            composer.O();
            dirtyDefaults = dirty & ~0xe000;
         } else {
            dirtyDefaults = dirty & ~0xe000;
            // The fixed long constant replaces arrangementSpacing on every pass except when bit 0
            // of changed is set and composer.z() is false.
            arrangementSpacing = 9205357640488583168L;
         }

         composer.r();
         X0.f_2 rtl = X0.f_2.Rtl;
         X0.f_2 ltr = X0.f_2.Ltr;
         boolean isLeft;
         // Vertical with Ltr and not reversed, or Rtl and reversed, gives true; horizontal gives
         // the opposite for the same inputs, so horizontal, Ltr, not reversed gives false and
         // e0.a_2.a. A layoutDirection that is neither Rtl nor Ltr gives false when vertical and
         // true when horizontal.
         if (isVertical) {
            isLeft = layoutDirection == ltr && !reversed || layoutDirection == rtl && reversed;
         } else {
            if ((layoutDirection == ltr && !reversed || layoutDirection == rtl && reversed ? 1 : 0) == 0) {
               isLeft = true;
            } else {
               isLeft = false;
            }
         }

         e_2 handleAlignment = isLeft ? e0.a_2.b : e0.a_2.a;
         int modifierFlags = dirtyDefaults & 14;
         // The L.e_2 is rebuilt when the isVertical group equals 32, the modifier group equals 4
         // or bit 3 is set and composer.h(modifier) is true, or composer.g(isLeft) is true.
         boolean invalid = ((dirtyDefaults & 112) != 32 ? false : matched) | (modifierFlags == 4 || (dirtyDefaults & 8) != 0 && composer.h(modifier)) | composer.g(isLeft);
         Object cachedSemantics = composer.J();
         if (invalid || cachedSemantics == R.l_2.a) {
            cachedSemantics = new L.e_2(modifier, isVertical, isLeft);
            composer.d0(cachedSemantics);
         }

         e0.p_2 imeVisibleModifier = K0.j.a(imeAlignedRowHorizontalAlignment, false, (Function1)cachedSemantics);
         f1_2 viewConfiguration = (f1_2)composer.k(w0_2.q);
         // The 384 in the flags sets bits 7 and 8, so coloredContainer finds its content group
         // filled and does not call composer.h(content); modifierFlags passes the modifier group
         // through.
         coloredContainer(modifier, handleAlignment, Z.g_2.b(280174801, new L.c_2(viewConfiguration, arrangementSpacing, isLeft, imeVisibleModifier, modifier), composer), composer, modifierFlags | 384);
      }

      k0_2 endRestartGroup = composer.t();
      if (endRestartGroup != null) {
         endRestartGroup.d = new L.d_2(modifier, isVertical, layoutDirection, reversed, arrangementSpacing, imeAlignedRowHorizontalAlignment, changed);
      }

   }

   /**
    * Applies c_2.i(modifier, z_2.a, z_2.b), then e0.a_2.b with an L.h_2 of onClick and enabled,
    * and emits the result with B.c_2.b. The skip needs mask 147 to equal 146: the smaller value
    * for all three checks and bit 0 of changed clear.
    */
   public static final void clickableSurface(e0.p_2 modifier, Function0 onClick, boolean enabled, p_2 composer, int changed) {
      composer.V(2111672474);
      if (((((changed & 6) == 0 ? (composer.f(modifier) ? 4 : 2) | changed : changed) | (composer.h(onClick) ? 32 : 16) | (composer.g(enabled) ? 256 : 128)) & 147) == 146 && composer.A()) {
         composer.O();
      } else {
         B.c_2.b(composer, e0.a_2.b(androidx.compose.foundation.layout.c_2.i(modifier, z_2.a, z_2.b), new L.h_2(onClick, enabled)));
      }

      k0_2 endRestartGroup = composer.t();
      if (endRestartGroup != null) {
         endRestartGroup.d = new L.f_2(modifier, onClick, enabled, changed);
      }

   }

   /**
    * Edges are inclusive: with a = 0, b = 0, c = 10, d = 10, the point (10, 10) is inside and
    * (10.5, 5) is not. A NaN coordinate fails every comparison, so it returns false.
    */
   public static final boolean rectContains(d_2 rect, float x, float y) {
      float left = rect.a;
      return x <= rect.c && left <= x && y <= rect.d && rect.b <= y;
   }

   public static final l0.g_2 renderToImageBitmap(i0.c_2 drawScope, float size) {
      // The side is twice the rounded-up size: 4.3 rounds up to 5, giving 10 pixels.
      int length = (int)Math.ceil(size) * 2;
      l0.g_2 bitmap = s3.a_2.a_3;
      l0.c_2 canvas = s3.a_2.b;
      n0.b_2 canvasDrawScope = s3.a_2.c;
      // The cached bitmap is reused while it is large enough.
      cache: {
         if (bitmap != null && canvas != null) {
            Bitmap cachedBitmap = bitmap.a;
            if (length <= cachedBitmap.getWidth() && length <= cachedBitmap.getHeight()) {
               break cache;
            }
         }

         // The bitmap and canvas are replaced together in s3.a_2 when either is missing or the
         // bitmap is smaller than length in either dimension; a larger cached bitmap is kept, so
         // the result can exceed length by length.
         bitmap = J_2.f(length, length, 1);
         s3.a_2.a_3 = bitmap;
         canvas = J_2.a(bitmap);
         s3.a_2.b = canvas;
      }

      // The draw scope is created once and then shared through s3.a_2.c by every call.
      if (canvasDrawScope == null) {
         canvasDrawScope = new n0.b_2();
         s3.a_2.c = canvasDrawScope;
      }

      Y0.k_2 layoutDirection = drawScope.d.getLayoutDirection();
      Bitmap androidBitmap = bitmap.a;
      long bitmapSize = g_2.c(androidBitmap.getWidth(), androidBitmap.getHeight());
      n0.a_2 drawParams = canvasDrawScope.d;
      // The four draw parameters are saved, pointed at drawScope, its layout direction, the cached
      // canvas and the bitmap size for the three draw calls, then put back, so the shared draw
      // scope is left as it was found.
      Y0.b_2 densityBackup = drawParams.a;
      Y0.k_2 layoutDirectionBackup = drawParams.b;
      l0.q_2 canvasBackup = drawParams.c;
      long sizeBackup = drawParams.d;
      drawParams.a = drawScope;
      drawParams.b = layoutDirection;
      drawParams.c = canvas;
      drawParams.d = bitmapSize;
      canvas.d();
      n0.d_2.Q(canvasDrawScope, l0.t_2.b, canvasDrawScope.e(), 58);
      n0.d_2.Q(canvasDrawScope, J_2.d(4278190080L), g_2.c(size, size), 120);
      n0.d_2.q(canvasDrawScope, J_2.d(4278190080L), size, g1.g_2.e(size, size), 120);
      canvas.a();
      drawParams.a = densityBackup;
      drawParams.b = layoutDirectionBackup;
      drawParams.c = canvasBackup;
      drawParams.d = sizeBackup;
      // The returned object is the one held in s3.a_2.a_3, so a later call draws into the same
      // bitmap.
      return bitmap;
   }

   /**
    * Decodes bytes as UTF-8 and reads a JSON object. The package name comes from "package" when
    * present and from "package_name" otherwise; name, version_name and version_code must be
    * present or JSONObject throws JSONException.
    */
   public static S2.BundleMeta parseManifestJson(byte[] bytes) throws JSONException {
      String json = new String(bytes, Charsets.UTF_8);
      JSONObject object = new JSONObject(json);
      String packageName = object.getString(!object.has("package") ? "package_name" : "package");
      String name = object.getString("name");
      String versionName = object.getString("version_name");
      long versionCode = object.getLong("version_code");
      Object minSdkResult;
      try {
         // A min_sdk that getInt cannot read makes it throw; the throwable is wrapped by
         // ResultKt.createFailure, and when b3.j.a returns non-null for that object the field
         // becomes 0. target_sdk and max_sdk follow the same steps, so JSON without max_sdk gives
         // maxSdk 0.
         minSdkResult = object.getInt("min_sdk");
      } catch (Throwable e) {
         minSdkResult = ResultKt.createFailure(e);
      }

      int minSdk = ((Number)(b3.j.a(minSdkResult) != null ? Integer.valueOf(0) : minSdkResult)).intValue();
      Object targetSdkResult;
      try {
         targetSdkResult = object.getInt("target_sdk");
      } catch (Throwable e) {
         targetSdkResult = ResultKt.createFailure(e);
      }

      int targetSdk = ((Number)(b3.j.a(targetSdkResult) != null ? Integer.valueOf(0) : targetSdkResult)).intValue();
      Object maxSdkResult;
      try {
         maxSdkResult = object.getInt("max_sdk");
      } catch (Throwable e) {
         maxSdkResult = ResultKt.createFailure(e);
      }

      int maxSdk = ((Number)(b3.j.a(maxSdkResult) != null ? Integer.valueOf(0) : maxSdkResult)).intValue();
      return new S2.BundleMeta(packageName, name, versionName, versionCode, minSdk, targetSdk, maxSdk);
   }

   // Looks for a system-installed provider of the emoji font.
   public static A1.x_2 findEmojiFontProvider(Context context) {
      // Queries content providers for the LOAD_EMOJI_FONT action and takes the first whose
      // application has FLAG_SYSTEM set; entries with no providerInfo and non-system providers are
      // passed over, and running out of entries leaves providerInfo null.
      PackageManager pm = context.getPackageManager();
      java.util.Objects.requireNonNull(pm, "Package manager required to locate emoji font provider");
      Intent fontProviderIntent = new Intent("androidx.content.action.LOAD_EMOJI_FONT");
      int index = 0;
      Iterator<ResolveInfo> it = pm.queryIntentContentProviders(fontProviderIntent, 0).iterator();
      A1.x_2 noConfig;
      ProviderInfo providerInfo;
      while (true) {
         boolean hasNext = it.hasNext();
         noConfig = null;
         if (!hasNext) {
            providerInfo = null;
            break;
         }

         providerInfo = it.next().providerInfo;
         if (providerInfo == null) {
            continue;
         }

         ApplicationInfo applicationInfo = providerInfo.applicationInfo;
         if (applicationInfo != null && (applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == ApplicationInfo.FLAG_SYSTEM) {
            break;
         }
      }

      androidx.core.provider.FontRequest fontRequest;
      if (providerInfo != null) {
         try {
            String authority = providerInfo.authority;
            String providerPackage = providerInfo.packageName;
            // All signatures of the provider's package become byte arrays in one inner list, which
            // is the single entry of the certificates list given to the FontRequest with the query
            // "emojicompat-emoji-font".
            Signature[] signatures = pm.getPackageInfo(providerPackage, PackageManager.GET_SIGNATURES).signatures;
            ArrayList signatureBytes = new ArrayList<>();
            int length = signatures.length;
            for (; index < length; index++) {
               signatureBytes.add(signatures[index].toByteArray());
            }

            List certificates = Collections.singletonList(signatureBytes);
            fontRequest = new androidx.core.provider.FontRequest(authority, providerPackage, "emojicompat-emoji-font", certificates);
         } catch (PackageManager.NameNotFoundException e) {
            Log.wtf("emoji2.text.DefaultEmojiConfig", e);
            fontRequest = null;
         }
      } else {
         fontRequest = null;
      }

      // noConfig is always null, so the method returns null when no system provider or no package
      // info was found.
      return fontRequest != null ? new A1.x_2(new A1.w_2(context, fontRequest)) : noConfig;
   }

   /**
    * A new Y0.c_2 with both values 1.0 is made on each call.
    */
   public static Y0.c_2 defaultDensityScale() {
      return new Y0.c_2(1.0F, 1.0F);
   }

   /**
    * Returns COROUTINE_SUSPENDED when the request suspends. In every other case, including a
    * detached node, it returns kotlin.Unit.INSTANCE.
    */
   public static final Object awaitNodeReady(D0.l_2 node, d_2 host, ContinuationImpl continuation) {
      boolean attached = ((e0.o_2)node).d.p;
      Object result = kotlin.Unit.INSTANCE;
      if (attached) {
         g0_2 coordinates = D0.f_2.s(node);
         E.a_2 requester;
         if (!((e0.o_2)node).d.p) {
            requester = null;
         } else {
            // Looks up E.i_2.s through D0.f_2.j on node; when that gives null, a new E.j wrapping
            // node is used instead.
            E.a_2 parentRequester = (E.a_2)D0.f_2.j(node, E.i_2.s);
            requester = parentRequester == null ? new E.j(node) : parentRequester;
         }

         if (requester != null) {
            // A D0.H_2 built from host, the integer 3 and the coordinates goes to requester.o with
            // those coordinates and the continuation.
            Object outcome = requester.o(coordinates, new D0.H_2(host, 3, coordinates), continuation);
            if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
               result = outcome;
            }
         }
      }

      return result;
   }
}
