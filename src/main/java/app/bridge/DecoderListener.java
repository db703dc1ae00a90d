package app.bridge;

import android.graphics.ImageDecoder;

/**
 * Decoding options for an icon: kind 1 decodes in software (so the bitmap can be read back and
 * encoded); other kinds keep the decoder's defaults.
 */
public final class DecoderListener implements ImageDecoder.OnHeaderDecodedListener {
    public final int kind;

    public DecoderListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
        if (kind == 1) {
            decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
        }
    }
}
