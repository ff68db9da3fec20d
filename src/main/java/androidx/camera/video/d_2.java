/*
 * Bundles six unrelated factory and callback interfaces in one stateless class, apart from the
 * kind. Each method delegates to a library constructor or helper. Only fromBundle reads the kind,
 * so the encoder, bitmap, constructor, listener and JSON methods behave the same for every
 * instance.
 */
package androidx.camera.video;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.JsonReader;

import androidx.camera.video.internal.encoder.Encoder;
import androidx.camera.video.internal.encoder.EncoderConfig;
import androidx.camera.video.internal.encoder.EncoderFactory;
import androidx.camera.video.internal.encoder.EncoderImpl;
import androidx.camera.video.internal.encoder.InvalidConfigException;
import androidx.media3.common.AudioAttributes;
import androidx.media3.common.Bundleable;
import androidx.media3.common.PercentageRating;
import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.image.BitmapFactoryImageDecoder;
import androidx.media3.extractor.DefaultExtractorsFactory;

import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform;

import java.lang.reflect.Constructor;
import java.util.concurrent.Executor;

public final class d_2 implements EncoderFactory, Bundleable.Creator, ListenerSet.Event,
        BitmapFactoryImageDecoder.BitmapDecoder, DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier,
        CrashlyticsReportJsonTransform.ooooooo_2
{
    // Selects which type fromBundle creates.
    public final int kind;
    
    public d_2(final int kind) {
        this.kind = kind;
    }
    
    @Override
    public final Encoder createEncoder(final Executor executor, final EncoderConfig encoderConfig) throws InvalidConfigException {
        // Builds a new EncoderImpl on every call, bound to the given executor and config. Any
        // InvalidConfigException from construction propagates to the caller.
        return new EncoderImpl(executor, encoderConfig);
    }
    
    @Override
    public final Bitmap decode(final byte[] array, final int n) {
        return BitmapFactoryImageDecoder.Factory.ooooooo(array, n);
    }
    
    @Override
    public final Bundleable fromBundle(final Bundle bundle) {
        switch (this.kind) {
            // Kind 1 restores AudioAttributes. Any other kind, including 0, restores a
            // PercentageRating, so the kind must match the type the bundle was written from.
            default: {
                return PercentageRating.fromBundle(bundle);
            }
            case 1: {
                return AudioAttributes.fromBundle(bundle);
            }
        }
    }
    
    @Override
    public final Constructor getConstructor() {
        return DefaultExtractorsFactory.oOooooo();
    }
    
    /**
     * As a ListenerSet event, it receives a listener, which must be a Player.Listener, and tells
     * it that the first frame was rendered.
     */
    @Override
    public final void invoke(final Object o) {
        ((Player.Listener)o).onRenderedFirstFrame();
    }
    
    @Override
    public final Object ooooooo(final JsonReader jsonReader) {
        return CrashlyticsReportJsonTransform.ooooooo(jsonReader);
    }
}
