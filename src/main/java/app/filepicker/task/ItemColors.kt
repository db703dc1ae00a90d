package app.filepicker.task

/**
 * The picker's and dialogs' colours (Compose colour values), set by the page through
 * config({themeColors}) or install({themeColors}). The defaults are the installer's green theme.
 * The composables read some colours under their own names (below), each one of the nine.
 */
class ItemColors(
    @JvmField val primary: Long = color(0xFF35E149L),
    @JvmField val primaryContainer: Long = color(0xFFAAAAAAL),
    @JvmField val onPrimary: Long = color(0xFFFFFFFFL),
    @JvmField val secondary: Long = color(0xFF494949L),
    @JvmField val onSecondary: Long = color(0xFFFFFFFFL),
    @JvmField val tertiary: Long = color(0xFFBBBBBBL),
    @JvmField val lineColor: Long = color(0xFFEEEEEEL),
    @JvmField val background: Long = color(0xFFFAFAFAL),
    @JvmField val secondBackground: Long = background
) {
    /**
     * Java callers pass eight colours and a mask whose bits 0..8 pick the default of the nine
     * parameters in order (511: all defaults; the ninth always comes from the mask).
     */
    constructor(
        primary: Long, primaryContainer: Long, onPrimary: Long, secondary: Long, onSecondary: Long,
        tertiary: Long, lineColor: Long, background: Long, defaultsMask: Int
    ) : this(
        if (defaultsMask and 1 != 0) DEFAULT.primary else primary,
        if (defaultsMask and 2 != 0) DEFAULT.primaryContainer else primaryContainer,
        if (defaultsMask and 4 != 0) DEFAULT.onPrimary else onPrimary,
        if (defaultsMask and 8 != 0) DEFAULT.secondary else secondary,
        if (defaultsMask and 16 != 0) DEFAULT.onSecondary else onSecondary,
        if (defaultsMask and 32 != 0) DEFAULT.tertiary else tertiary,
        if (defaultsMask and 64 != 0) DEFAULT.lineColor else lineColor,
        if (defaultsMask and 128 != 0) DEFAULT.background else background,
        if (defaultsMask and 256 != 0) DEFAULT.secondBackground else background
    )

    @JvmField val accentColor = primary
    @JvmField val accent = primary
    @JvmField val selectedColor = primary
    @JvmField val iconTint = primary
    @JvmField val textColor = secondary
    @JvmField val titleColor = secondary
    @JvmField val dateColor = tertiary
    @JvmField val dividerColor = lineColor
    @JvmField val divider = lineColor
    @JvmField val backgroundColor = background
    @JvmField val listBackground = background
    @JvmField val color = background
    @JvmField val defaultColor = background
    @JvmField val panelBackground = secondBackground

    // the same nine in constructor order, under the letters some composables read
    @JvmField val a = primary
    @JvmField val b = primaryContainer
    @JvmField val c = onPrimary
    @JvmField val d = secondary
    @JvmField val e = onSecondary
    @JvmField val f = tertiary
    @JvmField val g = lineColor
    @JvmField val h = background
    @JvmField val i = secondBackground

    override fun equals(other: Any?): Boolean = other is ItemColors && primary == other.primary &&
        primaryContainer == other.primaryContainer && onPrimary == other.onPrimary &&
        secondary == other.secondary && onSecondary == other.onSecondary && tertiary == other.tertiary &&
        lineColor == other.lineColor && background == other.background && secondBackground == other.secondBackground

    override fun hashCode(): Int = listOf(primary, primaryContainer, onPrimary, secondary, onSecondary,
        tertiary, lineColor, background, secondBackground).hashCode()

    companion object {
        /** Compose's Color(argb) value: the ARGB bits in the upper half (sRGB). */
        private fun color(argb: Long): Long = argb shl 32

        private val DEFAULT = ItemColors()
    }
}
