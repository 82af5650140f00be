/*
 * An encoder for Glide resources that also reports the encode strategy to use for the given
 * options.
 */
package app.transform;

import com.bumptech.glide.load.EncodeStrategy;

import com.bumptech.glide.load.engine.Resource;

public interface EncodableResourceEncoder<T> extends ResourceEncoder<Resource<T>> {

    EncodeStrategy getEncodeStrategy(Options options);
}
