/*
 * Pair of first-line and remaining-line indents stored as text unit longs. equals compares each
 * indent through TextUnitUtils.unitEquals, and toString formats each with unitToString. hashCode
 * combines the raw longs as 31 * hash(firstLine) + hash(restLine).
 */
package app.style;

import app.install.InstallCallback;
import app.text.TextUnitUtils;

public final class TextIndent {
    public static final TextIndent Zero;
    public final long firstLine;
    public final long restLine;

    /**
     * コンストラクタ
     */
    public TextIndent(long firstLine, long restLine) {
        this.firstLine = firstLine;
        this.restLine = restLine;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof TextIndent)) {
            return false;
        } else {
            TextIndent other = (TextIndent) o;
            if (!TextUnitUtils.unitEquals(firstLine, other.firstLine)) {
                return false;
            }
            return TextUnitUtils.unitEquals(restLine, other.restLine);
        }
    }

    @Override
    public final int hashCode() {
        int result = Long.hashCode(firstLine);
        result = 31 * result + Long.hashCode(restLine);
        return result;
    }

    @Override
    public final String toString() {
        return "TextIndent(firstLine=" + TextUnitUtils.unitToString(firstLine) + ", restLine=" + TextUnitUtils.unitToString(restLine) + ")";
    }

    static {
        // Zero uses InstallCallback.toSp(0) for both indents, so it equals any TextIndent whose
        // two values unitEquals matches to that.
        Zero = new TextIndent(InstallCallback.toSp(0), InstallCallback.toSp(0));
    }
}
