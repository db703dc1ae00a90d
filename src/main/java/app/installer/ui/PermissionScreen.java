/*
 * Builds an APK details card as a Function2 over a composer and a changed value. An outer box,
 * with colours from appTheme, holds a column of four parts: a title header, a list area given the
 * remaining space and filled by DetailsListContent, a j0_2.a call, and a row of one or two
 * clickable labelled boxes. Both the first label's colour and whether the second box exists come
 * from comparing details.info.minSdk with Build.VERSION.SDK_INT. Nodes open with X() and close
 * later with q(true). The list content and the two CallbackAction handlers are kept in the
 * composer and rebuilt only when their inputs change.
 */
package app.installer.ui;

import B.X_2;
import B.Z_2;
import B.a0_2;
import B.v_2;
import B.x_2;

import B0.H_2;

import D0.E_2;

import M0.z_2;

import O.D0_2;
import O.j0_2;

import R.Q_2;
import R.h0_2;

import android.os.Build;

import androidx.compose.foundation.layout.LayoutWeightElement;

import c0.u_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import model.ApkDetails;
import theme.AppTheme;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class PermissionScreen implements Function2 {
   public final AppTheme appTheme;
   public final ApkDetails details;
   public final u_2 state;
   public final Function2 onMessage;
   public final Function0 onPrimaryClick;
   public final Function0 onSecondaryClick;
   public final String primaryLabel;
   public final String secondaryLabel;

   public PermissionScreen(AppTheme appTheme, ApkDetails details, u_2 state, Function2 onMessage, Function0 onPrimaryClick, Function0 onSecondaryClick, String primaryLabel, String secondaryLabel) {
      this.appTheme = appTheme;
      this.details = details;
      this.state = state;
      this.onMessage = onMessage;
      this.onPrimaryClick = onPrimaryClick;
      this.onSecondaryClick = onSecondaryClick;
      this.primaryLabel = primaryLabel;
      this.secondaryLabel = secondaryLabel;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      R.p_2 composer = (R.p_2) composerObject;
      // Same skip rule as the other screens: low two bits equal to 2 with A() true runs only O().
      // For example, 6 & 3 = 2.
      if ((((Number) changedObject).intValue() & 3) == 2 && composer.A()) {
         composer.O();
      } else {
         e0.m_2 modifier = e0.m_2.a;
         e0.p_2 fillWidth = androidx.compose.foundation.layout.c_2.a;
         float smallPadding = 8;
         // Only the card gets the 8 passed to b_2.h with 0 and 2. The inner column and header
         // reuse the unpadded fillWidth.
         e0.p_2 paddedWidth = androidx.compose.foundation.layout.b_2.h(fillWidth, smallPadding, 0.0F, 2);
         AppTheme currentTheme = appTheme;
         e0.p_2 card = androidx.compose.foundation.a_2.a(paddedWidth, currentTheme.colors().h, G.e_2.a(12));
         e0.h_2 boxAlignment = e0.b_2.d;
         // The card is an extra box around the column, so this screen has one more level than
         // IntroScreen. That extra level is why the final closes reach three q(true) calls after
         // the row.
         H_2 cardPolicy = B.o_2.e(boxAlignment, false);
         int cardHash = composer.P;
         h0_2 cardLocals = composer.m();
         e0.p_2 cardModifier = e0.a_2.d(composer, card);
         D0.n_2 nodeFactory = D0.i_2.b;
         composer.X();
         if (composer.O) {
            composer.l(nodeFactory);
         } else {
            composer.g0();
         }

         D0.h_2 setPolicy = D0.i_2.e;
         R.d_2.R(composer, cardPolicy, setPolicy);
         D0.h_2 setLocals = D0.i_2.d;
         R.d_2.R(composer, cardLocals, setLocals);
         D0.h_2 setHash = D0.i_2.f;
         if (composer.O || !Intrinsics.areEqual(composer.J(), cardHash)) {
            E_2.n(cardHash, composer, cardHash, setHash);
         }

         D0.h_2 setModifier = D0.i_2.c;
         R.d_2.R(composer, cardModifier, setModifier);
         x_2 columnPolicy = v_2.a(B.j.b, e0.b_2.p, composer, 0);
         int columnHash = composer.P;
         h0_2 columnLocals = composer.m();
         e0.p_2 columnModifier = e0.a_2.d(composer, fillWidth);
         composer.X();
         if (composer.O) {
            composer.l(nodeFactory);
         } else {
            composer.g0();
         }

         R.d_2.R(composer, columnPolicy, setPolicy);
         R.d_2.R(composer, columnLocals, setLocals);
         if (composer.O || !Intrinsics.areEqual(composer.J(), columnHash)) {
            E_2.n(columnHash, composer, columnHash, setHash);
         }

         R.d_2.R(composer, columnModifier, setModifier);
         H_2 headerPolicy = B.o_2.e(boxAlignment, false);
         int headerHash = composer.P;
         h0_2 headerLocals = composer.m();
         e0.p_2 headerModifier = e0.a_2.d(composer, fillWidth);
         composer.X();
         if (composer.O) {
            composer.l(nodeFactory);
         } else {
            composer.g0();
         }

         R.d_2.R(composer, headerPolicy, setPolicy);
         R.d_2.R(composer, headerLocals, setLocals);
         if (composer.O || !Intrinsics.areEqual(composer.J(), headerHash)) {
            E_2.n(headerHash, composer, headerHash, setHash);
         }

         R.d_2.R(composer, headerModifier, setModifier);
         androidx.compose.foundation.layout.a_2 boxScope = androidx.compose.foundation.layout.a_2.a;
         M0.c_2 titleBuilder = new M0.c_2();
         // The literal is 10 characters long. The z_2 style with colors().f is applied with 0 and
         // 10, which matches that full length.
         titleBuilder.a.append("\u5b89\u5927\u5e08 (APKZ)");
         titleBuilder.a(new z_2(currentTheme.colors().f, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534), 0, 10);
         M0.f_2 title = titleBuilder.c();
         long titleSize = s3.a_2.F(14);
         long titleColor = currentTheme.colors().f;
         // The header is drawn with s3.a_2.F(14) and colors().f, the same colour as the style
         // applied inside the annotated string.
         D0_2.c(title, androidx.compose.foundation.layout.b_2.f(boxScope.a(modifier, e0.b_2.f), smallPadding), titleColor, titleSize, 0L, 0L, 0, false, 0, 0, null, null, null, composer, 3072);
         composer.q(true);
         if (!(1.0F > 0.0)) {
            throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
         }

         // LayoutWeightElement gets weight 1.0F, capped at Float.MAX_VALUE by coerceAtMost, and
         // fill false. This lets the list area take the column's remaining space between the
         // header and the button row.
         e0.p_2 listModifier = fillWidth.e(new LayoutWeightElement(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), false));
         composer.T(-1334620498);
         ApkDetails currentDetails = details;
         // Four inputs decide whether the list content is rebuilt: details and state are checked
         // with h, theme and onMessage with f. The non-short-circuit | makes every check run on
         // each call, even after an earlier one returned true.
         boolean changedDetails = composer.h(currentDetails) | composer.f(currentTheme);
         u_2 currentState = state;
         boolean changedState = changedDetails | composer.h(currentState);
         Function2 messageCallback = onMessage;
         boolean changed = changedState | composer.f(messageCallback);
         Object listContent = composer.J();
         Q_2 empty = R.l_2.a;
         // A new DetailsListContent is built and stored with d0 only when any check above returned
         // true or J() returned the R.l_2.a marker. Otherwise the stored instance is reused.
         if (changed || listContent == empty) {
            listContent = new DetailsListContent(currentDetails, currentTheme, currentState, messageCallback);
            composer.d0(listContent);
         }

         Function1 content = (Function1) listContent;
         composer.q(false);
         // a.a_2.f receives listModifier and the cached Function1 as its list content; the other
         // arguments are fixed constants or null.
         a.a_2.f(0, 254, null, null, null, composer, null, listModifier, content, null, false);
         j0_2.a(null, 0.0F, currentTheme.colors().g, composer, 0, 3);
         e0.p_2 rowWidth = androidx.compose.foundation.layout.b_2.c();
         Z_2 rowPolicy = X_2.a(B.j.a, e0.b_2.m, composer, 0);
         int rowHash = composer.P;
         h0_2 rowLocals = composer.m();
         e0.p_2 rowModifier = e0.a_2.d(composer, rowWidth);
         composer.X();
         if (composer.O) {
            composer.l(nodeFactory);
         } else {
            composer.g0();
         }

         R.d_2.R(composer, rowPolicy, setPolicy);
         R.d_2.R(composer, rowLocals, setLocals);
         if (composer.O || !Intrinsics.areEqual(composer.J(), rowHash)) {
            E_2.n(rowHash, composer, rowHash, setHash);
         }

         R.d_2.R(composer, rowModifier, setModifier);
         a0_2 rowScope = a0_2.a;
         e0.p_2 primaryWeight = rowScope.b(1.0F);
         composer.T(691039598);
         Function0 primaryAction = onPrimaryClick;
         boolean primaryChanged = composer.f(primaryAction);
         Object primaryClick = composer.J();
         if (primaryChanged || primaryClick == empty) {
            // The primary handler wraps onPrimaryClick with 1 and the secondary handler wraps
            // onSecondaryClick with 2. Each is cached under its own T key.
            primaryClick = new CallbackAction(primaryAction, 1);
            composer.d0(primaryClick);
         }

         Function0 primaryHandler = (Function0) primaryClick;
         composer.q(false);
         e0.p_2 primaryClickable = androidx.compose.foundation.a_2.d(primaryWeight, false, null, primaryHandler, 7);
         H_2 primaryPolicy = B.o_2.e(boxAlignment, false);
         int primaryHash = composer.P;
         h0_2 primaryLocals = composer.m();
         e0.p_2 primaryModifier = e0.a_2.d(composer, primaryClickable);
         composer.X();
         if (composer.O) {
            composer.l(nodeFactory);
         } else {
            composer.g0();
         }

         R.d_2.R(composer, primaryPolicy, setPolicy);
         R.d_2.R(composer, primaryLocals, setLocals);
         if (composer.O || !Intrinsics.areEqual(composer.J(), primaryHash)) {
            E_2.n(primaryHash, composer, primaryHash, setHash);
         }

         R.d_2.R(composer, primaryModifier, setModifier);
         e0.h_2 labelAlignment = e0.b_2.h;
         e0.p_2 primaryAligned = boxScope.a(modifier, labelAlignment);
         float labelPadding = 16;
         e0.p_2 primaryLabelModifier = androidx.compose.foundation.layout.b_2.f(primaryAligned, labelPadding);
         // sdkInt is read once and used for both the colour choice and the visibility test below,
         // so the two always agree. For example, minSdk 33 on an SDK 30 device picks colors().a
         // and hides the second box. minSdk 26 on SDK 30 picks colors().f and shows it.
         int minSdk = currentDetails.info.minSdk;
         int sdkInt = Build.VERSION.SDK_INT;
         long primaryColor;
         // The label color depends on whether the device's SDK level is below the app's required one
         if (minSdk > sdkInt) {
            primaryColor = currentTheme.colors().a;
         } else {
            primaryColor = currentTheme.colors().f;
         }

         D0_2.b(primaryLabel, primaryLabelModifier, primaryColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131064);
         composer.q(true);
         // This T group wraps the optional secondary section and is closed by the q(false) after
         // the if, whether the section ran or not. That way the nesting the final q(true) calls
         // see is the same in both cases.
         composer.T(691059867);
         // The second button is only shown when the device's SDK level reaches the app's required one
         if (currentDetails.info.minSdk <= sdkInt) {
            // The j0_2.c call sits inside the condition along with the secondary box. When the
            // condition fails, the primary box is the row's only child.
            j0_2.c(androidx.compose.foundation.layout.c_2.b, 0.0F, currentTheme.colors().g, composer, 6, 2);
            e0.p_2 secondaryWeight = rowScope.b(1.0F);
            composer.T(691072854);
            Function0 secondaryAction = onSecondaryClick;
            boolean secondaryChanged = composer.f(secondaryAction);
            Object secondaryClick = composer.J();
            if (secondaryChanged || secondaryClick == empty) {
               secondaryClick = new CallbackAction(secondaryAction, 2);
               composer.d0(secondaryClick);
            }

            Function0 secondaryHandler = (Function0) secondaryClick;
            composer.q(false);
            e0.p_2 secondaryClickable = androidx.compose.foundation.a_2.d(secondaryWeight, false, null, secondaryHandler, 7);
            H_2 secondaryPolicy = B.o_2.e(boxAlignment, false);
            int secondaryHash = composer.P;
            h0_2 secondaryLocals = composer.m();
            e0.p_2 secondaryModifier = e0.a_2.d(composer, secondaryClickable);
            composer.X();
            if (composer.O) {
               composer.l(nodeFactory);
            } else {
               composer.g0();
            }

            R.d_2.R(composer, secondaryPolicy, setPolicy);
            R.d_2.R(composer, secondaryLocals, setLocals);
            if (composer.O || !Intrinsics.areEqual(composer.J(), secondaryHash)) {
               E_2.n(secondaryHash, composer, secondaryHash, setHash);
            }

            R.d_2.R(composer, secondaryModifier, setModifier);
            e0.p_2 secondaryLabelModifier = androidx.compose.foundation.layout.b_2.f(boxScope.a(modifier, labelAlignment), labelPadding);
            // The secondary label always uses colors().a, independent of the SDK comparison that
            // chose the primary label's colour.
            long secondaryColor = currentTheme.colors().a;
            D0_2.b(secondaryLabel, secondaryLabelModifier, secondaryColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131064);
            composer.q(true);
         }

         composer.q(false);
         // These close, in order, the row, the column and the outer card box.
         composer.q(true);
         composer.q(true);
         composer.q(true);
      }

      // Returns Unit on both the skipped path and the full path.
      return kotlin.Unit.INSTANCE;
   }
}
