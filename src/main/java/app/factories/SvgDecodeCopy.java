// A copy of coil-svg's SvgDecoder.decode body (and its factory's helper call) that R8 merged into
// ResultFunction0 as its kinds 1 and 2. It reads SvgDecoder's private fields and AndroidSVG's
// package-private classes, so it stays out of the build with the other library copies.
package app.factories;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import coil3.BitmapImage;
import coil3.ExtrasKt;
import coil3.Image;
import coil3.decode.DecodeResult;
import coil3.request.ImageRequestsKt;
import coil3.request.Options;
import coil3.size.Scale;
import coil3.size.Size;
import kotlin.ExceptionsKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.math.MathKt;
import okio.BufferedSource;
import kotlin.jvm.internal.Intrinsics;

/**
 * Static helpers that turn an SVG byte source into a Coil DecodeResult, sized from the request's
 * Options and the document's own dimensions.
 */
final class SvgDecodeCopy {
    private SvgDecodeCopy() {
    }

    /**
     * The target must be an i3.c_2.a_2; any other type fails the cast with ClassCastException
     * before F2.c_2.i is called.
     */
    static Object factoryCall(Object target) {
        return F2.c_2.i((i3.c_2.a_2) target);
    }

    /**
     * Parses the source, closes it, derives a size in pixels, fits it to the request's size and
     * scale, then returns either the picture or a bitmap drawn from it.
     */
    static Object decodeSvg(i3.c_2 decoder) throws Throwable {
        BufferedSource source = decoder.a.source();
        float[] viewBox = null;
        j3.a_2 parsed;
        Throwable error;
        // A parse failure closes the source and attaches any close failure as suppressed, so the
        // parse error is the one thrown. After a successful parse, a close failure becomes the
        // thrown error instead.
        parse: {
            try {
                parsed = Hc.b_2.u(source);
            } catch (Throwable parseError) {
                if (source != null) {
                    try {
                        source.close();
                    } catch (Throwable closeError) {
                        ExceptionsKt.addSuppressed(parseError, closeError);
                    }
                }
                error = parseError;
                parsed = null;
                break parse;
            }
            try {
                source.close();
                error = null;
            } catch (Throwable closeError) {
                error = closeError;
            }
        }
        if (error != null) {
            throw error;
        }
        W3.g_2.Q_2 rootElement = parsed.a.a;
        // A parsed document without a root element cannot be sized or drawn, so it is rejected
        // here.
        if (rootElement == null) {
            throw new IllegalArgumentException("SVG document is empty");
        }
        W3.g_2.a_2 rootBox = rootElement.o;
        RectF rect;
        if (rootBox == null) {
            rect = null;
        } else {
            // The first two values and the results of a() and b() are passed as RectF's left, top,
            // right and bottom.
            rect = new RectF(rootBox.a, rootBox.b, rootBox.a(), rootBox.b());
        }
        if (rect != null) {
            viewBox = new float[]{rect.left, rect.top, rect.right, rect.bottom};
        }
        boolean useViewBoxSize = decoder.c;
        W3.g_2 svg = parsed.a;
        float width;
        float height;
        // With the decoder's c flag set and a view box present, the size is the box's extent: a
        // box of 0, 0, 24, 24 gives 24 by 24. Otherwise the root's c and d values are used.
        if (useViewBoxSize && viewBox != null) {
            width = viewBox[2] - viewBox[0];
            height = viewBox[3] - viewBox[1];
        } else {
            if (svg.a == null) {
                throw new IllegalArgumentException("SVG document is empty");
            }
            width = svg.a().c;
            if (svg.a == null) {
                throw new IllegalArgumentException("SVG document is empty");
            }
            height = svg.a().d;
        }
        float documentWidth = width;
        float documentHeight = height;
        boolean scaleByDensity = decoder.e;
        Options options = decoder.b;
        // Density applies only when the request asks for Size.ORIGINAL: 24 at density 3.0 becomes
        // 72. Zero or negative values are left unscaled.
        if (scaleByDensity && Intrinsics.areEqual(options.getSize(), Size.ORIGINAL)) {
            float density = options.getContext().getResources().getDisplayMetrics().density;
            if (width > 0.0f) {
                width *= density;
            }
            if (height > 0.0f) {
                height *= density;
            }
        }
        // A dimension that is zero or negative falls back to 512 pixels.
        int requestedWidth = width > 0.0f ? MathKt.roundToInt(width) : 512;
        int requestedHeight = height > 0.0f ? MathKt.roundToInt(height) : 512;
        Size size = options.getSize();
        Size maxSize = ImageRequestsKt.getMaxBitmapSize(options);
        Scale scale = options.getScale();
        long dstSize = V2.g_2.a(requestedWidth, requestedHeight, size, scale, maxSize);
        // The packed result carries the width in the high 32 bits and the height in the low 32
        // bits.
        int dstWidth = (int) (dstSize >> 32);
        int dstHeight = (int) (0xffffffffL & dstSize);
        // FILL takes the larger factor and FIT the smaller, so the aspect ratio is kept. For 72 by
        // 36 into 100 by 100, FIT gives factor 1.389 and 100 by 50, while FILL gives 2.778 and 200
        // by 100.
        if (width > 0.0f && height > 0.0f) {
            float xFactor = dstWidth / width;
            float yFactor = dstHeight / height;
            float factor;
            switch (scale) {
                case FILL:
                    factor = Math.max(xFactor, yFactor);
                    break;
                case FIT:
                    factor = Math.min(xFactor, yFactor);
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            dstWidth = (int) (factor * width);
            dstHeight = (int) (factor * height);
            // Without a view box, one covering 0, 0, width, height is set, using the
            // document's own size before density scaling.
            if (viewBox == null) {
                float[] fullBox = {0.0f, 0.0f, documentWidth, documentHeight};
                float x = fullBox[0];
                float y = fullBox[1];
                float boxWidth = fullBox[2] - x;
                float boxHeight = fullBox[3] - y;
                W3.g_2.Q_2 boxRoot = svg.a;
                if (boxRoot == null) {
                    throw new IllegalArgumentException("SVG document is empty");
                }
                boxRoot.o = new W3.g_2.a_2(x, y, boxWidth, boxHeight);
            }
        }
        W3.g_2.E_2 widthRoot = svg.a;
        if (widthRoot == null) {
            throw new IllegalArgumentException("SVG document is empty");
        }
        // Both root fields get the value parsed from "100%". This runs after the document's own
        // size has been read above.
        widthRoot.r = W3.j_2.s("100%");
        W3.g_2.E_2 heightRoot = svg.a;
        if (heightRoot == null) {
            throw new IllegalArgumentException("SVG document is empty");
        }
        heightRoot.s = W3.j_2.s("100%");
        // CSS given as a request extra is parsed into fresh render options, which replace any
        // options the document already held.
        String css = (String) ExtrasKt.getExtra(options, i3.b_2.a);
        if (css != null) {
            W3.f_2 renderOptions = new W3.f_2();
            W3.b_2.s_2 cssSource = W3.b_2.s_2.RenderOptions;
            W3.b_2 cssParser = new W3.b_2(cssSource);
            W3.b_2.c_2 cssInput = new W3.b_2.c_2(css);
            cssInput.q();
            renderOptions.a = cssParser.e(cssInput);
            parsed.b = renderOptions;
        }
        W3.f_2 parsedOptions = parsed.b;
        i3.d_2 picture = new i3.d_2(svg, parsedOptions, dstWidth, dstHeight);
        Image image = picture;
        // With the decoder's d flag set, the picture is drawn once into an ARGB_8888 bitmap of the
        // target size. Otherwise the picture itself is returned as the image.
        if (decoder.d) {
            Bitmap bitmap = Bitmap.createBitmap(dstWidth, dstHeight, Bitmap.Config.ARGB_8888);
            picture.c(new Canvas(bitmap));
            image = new BitmapImage(bitmap, true);
        }
        return new DecodeResult(image, true);
    }


    private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T { @SuppressWarnings("unchecked") T t = (T) x; throw t; }
}
