/*
 * Draws one of three vector icons on a 24 by 24 grid inside a composition, chosen by index: 0
 * gives Close, 1 gives Reload and any other value gives Share. apply receives the composer and an
 * Integer of change flags. Unless the flags and the composer allow the group to be skipped, it
 * takes the icon from a static field, builds and stores it there if the field is still null, and
 * hands it with tint to IconRenderer.render. Each branch returns kotlin.Unit, so the class acts as
 * a two-argument callback with no result.
 */
package app.bridge2;

import app.canvas.LayerDefaults;
import app.canvas.SolidBrush;
import app.functional.BiMapper;
import app.icons.CloseIconCache;
import app.icons.RefreshIconCache;
import app.installer2.InstallerUtilsKt;
import app.material.IconRenderer;
import app.path.SegmentListBuilder;
import app.runtime.ComposerContext;
import app.ui.EmptyModifier;
import app.vector.CurveSegment;
import app.vector.LineSegment;
import app.vector.MoveSegment;
import app.vector.PathSegment;
import app.vector.RelativeCurveSegment;
import app.vector.RelativeHorizontalSegment;
import app.vector.RelativeLineSegment;
import app.vector.RelativeSmoothCurveSegment;
import app.vector.VectorIcon;
import app.vector.VectorIconBuilder;
import app.vector.VerticalSegment;

import java.util.ArrayList;

/**
 * index に応じて「閉じる」「再読み込み」「共有」アイコンを描画する。
 * アイコンは初回のみ生成してキャッシュする。
 */
public final class IconComposables implements BiMapper {
    /**
     * Any index other than 0 or 1, including negative values, falls to the Share branch.
     */
    public final int index;
    /**
     * The same tint is passed to IconRenderer.render in every branch, while the paths themselves
     * are filled with a black SolidBrush.
     */
    public final long tint;

    public IconComposables(long tint, int index) {
        this.index = index;
        this.tint = tint;
    }

    @Override
    public Object apply(Object target, Object changed) {
        // Base modifier for the sized icons; the Close branch passes null instead and does not use
        // it.
        EmptyModifier modifier = EmptyModifier.INSTANCE;
        switch (index) {
            case 0: {
                ComposerContext composer = (ComposerContext) target;
                int flags = ((Number) changed).intValue();
                // Drawing is skipped only when the low two bits of flags equal 2 and the composer
                // reports skipping. For example, flags 6 gives 6 & 3 = 2 and may skip, while flags
                // 3 gives 3 and always draws.
                if ((flags & 3) != 2 || !composer.isSkipping()) {
                    VectorIcon icon = CloseIconCache.icon;
                    // The icon is built only while the cache field is null and is then stored, so
                    // later calls reuse the same VectorIcon.
                    if (icon == null) {
                        VectorIconBuilder builder = new VectorIconBuilder(
                                "Filled.Close",
                                24.0f,
                                24.0f,
                                24.0f, 24.0f,
                                0L,
                                0,
                                false,
                                96);
                        SolidBrush brush = new SolidBrush(LayerDefaults.BLACK);
                        // Moves and the close marker are added to nodes directly, lines go through
                        // pathBuilder, and only nodes is handed to addPath, so every segment must
                        // end up in that one list in call order.
                        SegmentListBuilder pathBuilder = new SegmentListBuilder(4);
                        ArrayList nodes = pathBuilder.nodes;
                        // The twelve lines outline an X. The arm ends sit 1.41 apart, as in (19,
                        // 6.41) to (17.59, 5), and the inner corners sit 1.41 from the centre, as
                        // in (12, 10.59).
                        nodes.add(new MoveSegment(19.0f, 6.41f));
                        pathBuilder.line(17.59f, 5.0f);
                        pathBuilder.line(12.0f, 10.59f);
                        pathBuilder.line(6.41f, 5.0f);
                        pathBuilder.line(5.0f, 6.41f);
                        pathBuilder.line(10.59f, 12.0f);
                        pathBuilder.line(5.0f, 17.59f);
                        pathBuilder.line(6.41f, 19.0f);
                        pathBuilder.line(12.0f, 13.41f);
                        pathBuilder.line(17.59f, 19.0f);
                        pathBuilder.line(19.0f, 17.59f);
                        pathBuilder.line(13.41f, 12.0f);
                        nodes.add(PathSegment.CLOSE);

                        // The path is added before build(), which produces the VectorIcon that
                        // gets cached.
                        VectorIconBuilder.addPath(builder, nodes, brush);
                        icon = builder.build();
                        CloseIconCache.icon = icon;
                    }
                    // The content description is Close; the last two integers are passed to the
                    // renderer as given.
                    IconRenderer.render(icon, "Close", null, tint, composer, 48, 4);
                } else {
                    // Nothing is drawn; the composer skips the rest of this group.
                    composer.skipToGroupEnd();
                }

                return kotlin.Unit.INSTANCE;
            }

            case 1: {
                ComposerContext composer = (ComposerContext) target;
                int flags = ((Number) changed).intValue();
                if ((flags & 3) != 2 || !composer.isSkipping()) {
                    VectorIcon icon = RefreshIconCache.icon;
                    if (icon == null) {
                        VectorIconBuilder builder = new VectorIconBuilder(
                                "Filled.Refresh",
                                24.0f,
                                24.0f,
                                24.0f,
                                24.0f,
                                0L,
                                0,
                                false,
                                96);
                        SolidBrush brush = new SolidBrush(LayerDefaults.BLACK);
                        // This branch fills a plain list of capacity 32 instead of using
                        // SegmentListBuilder.
                        ArrayList nodes = new ArrayList<>(32);
                        nodes.add(new MoveSegment(17.65F, 6.35F));
                        nodes.add(new CurveSegment(16.2F, 4.9F, 14.21F, 4.0F, 12.0F, 4.0F));
                        // Relative segments are offsets from the previous end point. From (12, 4)
                        // this curve ends at (12 - 7.99, 4 + 8) = (4.01, 12), and the smooth curve
                        // after it ends at (12, 20).
                        nodes.add(new RelativeCurveSegment(-4.42F, 0.0F, -7.99F, 3.58F, -7.99F, 8.0F));
                        nodes.add(new RelativeSmoothCurveSegment(3.57F, 8.0F, 7.99F, 8.0F));
                        nodes.add(new RelativeCurveSegment(3.73F, 0.0F, 6.84F, -2.55F, 7.73F, -6.0F));
                        nodes.add(new RelativeHorizontalSegment(-2.08F));
                        nodes.add(new RelativeCurveSegment(-0.82F, 2.33F, -3.04F, 4.0F, -5.65F, 4.0F));
                        nodes.add(new RelativeCurveSegment(-3.31F, 0.0F, -6.0F, -2.69F, -6.0F, -6.0F));
                        nodes.add(new RelativeSmoothCurveSegment(2.69F, -6.0F, 6.0F, -6.0F));
                        nodes.add(new RelativeCurveSegment(1.66F, 0.0F, 3.14F, 0.69F, 4.22F, 1.78F));
                        nodes.add(new LineSegment(13.0F, 11.0F));
                        nodes.add(new RelativeHorizontalSegment(7.0F));
                        nodes.add(new VerticalSegment(4.0F));
                        nodes.add(new RelativeLineSegment(-2.35F, 2.35F));
                        nodes.add(PathSegment.CLOSE);
                        VectorIconBuilder.addPath(builder, nodes, brush);
                        icon = builder.build();
                        RefreshIconCache.icon = icon;
                    }
                    // The content description is Reload although the vector is named
                    // Filled.Refresh. The size call on modifier receives 20, and 432 and 0 go to
                    // the renderer as given.
                    IconRenderer.render(icon, "Reload", androidx.compose.foundation.layout.c_2.h(modifier, 20),
                            tint, composer, 432, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }

            default: {
                ComposerContext composer = (ComposerContext) target;
                int flags = ((Number) changed).intValue();
                if ((flags & 3) != 2 || !composer.isSkipping()) {
                            // The Share icon is cached in InstallerUtilsKt.sharedInstance rather
                            // than in a cache class of its own.
                            VectorIcon icon = InstallerUtilsKt.sharedInstance;
                            if (icon == null) {
                                VectorIconBuilder builder = new VectorIconBuilder(
                                        "Filled.Share",
                                        24.0f,
                                        24.0f,
                                        24.0f,
                                        24.0f,
                                        0L,
                                        0,
                                        false,
                                        96);
                                SolidBrush brush = new SolidBrush(LayerDefaults.BLACK);
                                SegmentListBuilder pathBuilder = new SegmentListBuilder(4);
                                ArrayList nodes = pathBuilder.nodes;

                                // Starting at (18, 16.08), the first relative curve ends at (18 -
                                // 1.96, 16.08 + 0.77) = (16.04, 16.85). Direct adds and builder
                                // calls are interleaved, so their order in nodes follows the call
                                // order.
                                nodes.add(new MoveSegment(18.0F, 16.08F));
                                pathBuilder.relativeCurve(-0.76F, 0.0F, -1.44F, 0.3F, -1.96F, 0.77F);
                                pathBuilder.line(8.91F, 12.7F);
                                pathBuilder.relativeCurve(0.05F, -0.23F, 0.09F, -0.46F, 0.09F, -0.7F);
                                pathBuilder.relativeSmoothCurve(-0.04F, -0.47F, -0.09F, -0.7F);
                                nodes.add(new RelativeLineSegment(7.05F, -4.11F));
                                pathBuilder.relativeCurve(0.54F, 0.5F, 1.25F, 0.81F, 2.04F, 0.81F);
                                pathBuilder.relativeCurve(1.66F, 0.0F, 3.0F, -1.34F, 3.0F, -3.0F);
                                pathBuilder.relativeSmoothCurve(-1.34F, -3.0F, -3.0F, -3.0F);
                                pathBuilder.relativeSmoothCurve(-3.0F, 1.34F, -3.0F, 3.0F);
                                pathBuilder.relativeCurve(0.0F, 0.24F, 0.04F, 0.47F, 0.09F, 0.7F);
                                pathBuilder.line(8.04F, 9.81F);
                                nodes.add(new CurveSegment(7.5F, 9.31F, 6.79F, 9.0F, 6.0F, 9.0F));
                                pathBuilder.relativeCurve(-1.66F, 0.0F, -3.0F, 1.34F, -3.0F, 3.0F);
                                pathBuilder.relativeSmoothCurve(1.34F, 3.0F, 3.0F, 3.0F);
                                pathBuilder.relativeCurve(0.79F, 0.0F, 1.5F, -0.31F, 2.04F, -0.81F);
                                nodes.add(new RelativeLineSegment(7.12F, 4.16F));
                                pathBuilder.relativeCurve(-0.05F, 0.21F, -0.08F, 0.43F, -0.08F, 0.65F);
                                pathBuilder.relativeCurve(0.0F, 1.61F, 1.31F, 2.92F, 2.92F, 2.92F);
                                pathBuilder.relativeCurve(1.61F, 0.0F, 2.92F, -1.31F, 2.92F, -2.92F);
                                pathBuilder.relativeSmoothCurve(-1.31F, -2.92F, -2.92F, -2.92F);
                                nodes.add(PathSegment.CLOSE);
                                VectorIconBuilder.addPath(builder, nodes, brush);
                                // Assigns the built icon to the cache field and to the local in
                                // one expression.
                                icon = InstallerUtilsKt.sharedInstance = builder.build();

                            }

                            IconRenderer.render(icon, "Share", androidx.compose.foundation.layout.c_2.h(modifier, 20),
                                    tint, composer, 432, 0);
                } else {
                    composer.skipToGroupEnd();
                }

                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
