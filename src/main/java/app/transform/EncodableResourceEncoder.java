package app.transform;

import com.bumptech.glide.load.EncodeStrategy;

import resource.LoadedResource;

public interface EncodableResourceEncoder<T> extends ResourceEncoder<LoadedResource<T>> {

    /**
     * The chosen strategy may depend on the given options.
     */
    EncodeStrategy getEncodeStrategy(Options options);
}
