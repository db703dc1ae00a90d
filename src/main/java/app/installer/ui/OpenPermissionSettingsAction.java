/*
 * Opens a system settings screen for the app's own package, reports any failure through onError,
 * then calls onFinished. Mode 0 uses the all-files-access action and only on API level R or
 * higher; any other mode uses the application details action. Both branches first launch with a
 * package: URI. If that launch throws, they retry with the intent's data cleared, and a throw from
 * the retry is caught by the outer try.
 */
package app.installer.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

public final class OpenPermissionSettingsAction implements Function0 {
   /**
    * 0 picks the all-files-access branch; every other value, negatives included, falls through to
    * the default branch.
    */
   public final int mode;
   public final Function0 onFinished;
   public final Context context;
   public final Function2 onError;

   public OpenPermissionSettingsAction(Function0 onFinished, Context context,
      Function2 onError, int mode) {
      this.mode = mode;
      this.onFinished = onFinished;
      this.context = context;
      this.onError = onError;
   }

   @Override
   public final Object invoke() {
      switch (mode) {
      case 0: {
         Context ctx = context;
         kotlin.Unit unit = kotlin.Unit.INSTANCE;
         Object result;
         try {
            // Below API level R, no intent is built. The result stays Unit, nothing is reported
            // and only onFinished runs.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
               // FLAG_ACTIVITY_NEW_TASK lets startActivity work when ctx is not an Activity; the
               // package: URI names this app via getPackageName.
               Intent intent = (new Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION")).addCategory("android.intent.category.DEFAULT").setData(Uri.parse("package:" + ctx.getPackageName())).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
               Object launchResult;
               try {
                  ctx.startActivity(intent);
                  launchResult = unit;
               } catch (Throwable launchError) {
                  // createFailure wraps the throwable as a Kotlin Result failure instead of
                  // rethrowing it, so the retry check below can inspect it.
                  launchResult = ResultKt.createFailure(launchError);
               }

               // Retry without the package URI if the first launch failed
               if (b3.j.a(launchResult) != null) {
                  intent.setData(null);
                  // A throw here is not caught locally; it goes to the outer catch and becomes the
                  // reported failure.
                  ctx.startActivity(intent);
               }
            }

            result = unit;
         } catch (Throwable error) {
            result = ResultKt.createFailure(error);
         }

         Throwable failure = b3.j.a(result);
         if (failure != null) {
            String message = failure.getMessage();
            // The message may be null for throwables created without one; onError also receives
            // the fixed value 1.
            onError.invoke(message, 1);
         }

         // Runs after any error report, whether the launch succeeded or its failure was caught.
         onFinished.invoke();
         return unit;
      }
      default: {
         Context ctx = context;
         kotlin.Unit unit = kotlin.Unit.INSTANCE;
         Object result;
         try {
            Intent intent = (new Intent("android.settings.APPLICATION_DETAILS_SETTINGS")).addCategory("android.intent.category.DEFAULT").setData(Uri.parse("package:" + ctx.getPackageName())).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Object launchResult;
            try {
               ctx.startActivity(intent);
               launchResult = unit;
            } catch (Throwable launchError) {
               launchResult = ResultKt.createFailure(launchError);
            }

            // Retry without the package URI if the first launch failed
            if (b3.j.a(launchResult) != null) {
               intent.setData(null);
               ctx.startActivity(intent);
            }

            // Unlike mode 0, which stores Unit, this branch stores launchResult wrapped in b3.j as
            // the outcome checked below.
            result = new b3.j(launchResult);
         } catch (Throwable error) {
            result = ResultKt.createFailure(error);
         }

         Throwable failure = b3.j.a(result);
         if (failure != null) {
            String message = failure.getMessage();
            onError.invoke(message, 1);
         }

         onFinished.invoke();
         return unit;
      }
      }
   }
}
