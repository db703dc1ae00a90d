/*
 * Reads the item as an int sort option: 0 selects sort_by_name, 1 sort_by_last_modified, and any
 * other value sort_by_size. The text is drawn at size s3.a_2.F(14) with a modifier from
 * androidx.compose.foundation.a_2.a.
 */
package ui;

import O.D0_2;

import R.p_2;

import kotlin.Unit;

import e0.m_2;

import app.installer.ui2.StringResourceIds;

import app.canvas.J_2;
import app.canvas.t_2;
import kotlin.jvm.functions.Function5;

/**
 * Draws one sort option's label: in $selectedColor when selected and in $color
 * otherwise.
 */
public final class SelectionColorContent implements Function5<Boolean, Integer, Object, p_2, Integer, Object> {
    public final long $selectedColor;
    public final long $color;

    public SelectionColorContent(long selectedColor, long color) {
        this.$selectedColor = selectedColor;
        this.$color = color;
    }

    @Override
    public final Object invoke(Boolean selected, Integer index, Object item, p_2 composer, Integer changed) {
        Unit unit = Unit.INSTANCE;
        boolean isSelected = selected;
        int option = ((Number) item).intValue();
        int value = changed.intValue();

        int changedValue;
        // When bits 6 are unset, ORs in 4 if composer.g(isSelected) is true and 2 otherwise.
        if ((value & 6) == 0) {
            changedValue = value | (composer.g(isSelected) ? 4 : 2);
        } else {
            changedValue = value;
        }
        // Bits 384 follow the same rule for option: 256 if composer.d(option) is true, 128
        // otherwise.
        if ((value & 384) == 0) {
            changedValue |= composer.d(option) ? 256 : 128;
        }

        // Example: changed 0 with both checks false gives 2 | 128 = 130, and 130 & 1155 = 130, not
        // 1154, so the text is drawn. Skipping needs bit 1024 from the caller plus bits 128 and 2,
        // with bit 1 clear.
        if ((changedValue & 1155) == 1154 && composer.A()) {
            composer.O();
        } else {
            String text = a.a_2.A(
                option != 0 ?
                    option != 1 ?
                        StringResourceIds.sort_by_size
                        :
                        StringResourceIds.sort_by_last_modified
                    :
                    StringResourceIds.sort_by_name
                ,
                composer);

            long textColor = isSelected ? $selectedColor : $color;
            long fontSize = s3.a_2.F(14);
            D0_2.b(text, androidx.compose.foundation.a_2.a(m_2.a, t_2.f, J_2.a), textColor, fontSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3120, 0, 131056);
        }

        return unit;
    }
}
