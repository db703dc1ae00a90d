/*
 * Defers one TitledPanel call until a composer is supplied, with the composer as the only input
 * that varies per call. The flags argument is changedFlags with bit 0 set, passed through R.d_2.V.
 */
package app.installer.ui;

import components.TitledPanelKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Holds the arguments for a single TitledPanel call and passes them on unchanged each time invoke runs.
 */
public final class TitledScreen implements Function2 {
   public final String title;
   public final app.filepicker.task.ItemColors colors;
   public final String message;
   public final Function0 onDismiss;
   public final String actionLabel;
   public final Function0 onAction;
   public final Function0 onCancel;
   /**
    * Fixed at construction; the second invoke argument is never read, so the flags come only from
    * this stored value.
    */
   public final int changedFlags;

   public TitledScreen(String title, app.filepicker.task.ItemColors colors, String message, Function0 onDismiss, String actionLabel, Function0 onAction, Function0 onCancel, int changedFlags) {
      this.title = title;
      this.colors = colors;
      this.message = message;
      this.onDismiss = onDismiss;
      this.actionLabel = actionLabel;
      this.onAction = onAction;
      this.onCancel = onCancel;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      R.p_2 composer = (R.p_2) composerObject;
      // For example, changedFlags 0 becomes 1 before V, while an odd value such as 5 is unchanged
      // by the | 1.
      int flags = R.d_2.V(changedFlags | 1);
      Function0 action = this.onAction;
      Function0 cancel = this.onCancel;
      TitledPanelKt.TitledPanel(title, colors, message, onDismiss, actionLabel, action, cancel, composer, flags);
      return kotlin.Unit.INSTANCE;
   }
}
