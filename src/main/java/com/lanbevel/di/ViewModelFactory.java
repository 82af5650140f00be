/*
 * Looks up a provider by the exact view-model class that ViewModelProvider asks for and returns
 * whatever that provider supplies, so instances come from the injected map.
 */
package com.lanbevel.di;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Map;

import javax.inject.Provider;

/** Creates each view model through the generated factory registered for its class. */
public class ViewModelFactory implements ViewModelProvider.Factory {
    private final Map<Class<? extends ViewModel>, Provider<?>> creators;

    public ViewModelFactory(Map<Class<? extends ViewModel>, Provider<?>> creators) {
        this.creators = creators;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // The lookup matches exact keys only, so a subclass of a registered class gets no provider
        // and ends in the exception below.
        Provider<?> creator = creators.get(modelClass);
        if (creator == null) {
            throw new IllegalArgumentException("Unknown view model class " + modelClass);
        }
        return (T) creator.get();
    }
}
