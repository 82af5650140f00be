/*
 * Shows one cast member. onCreate builds the view model, registers a cast-detail observer and then
 * asks the view model to load the member whose id comes from the launching intent.
 */
package com.lanbevel.ui.casts;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.lanbevel.R;
import com.lanbevel.data.model.credits.Cast;
import com.lanbevel.ui.viewmodels.MovieDetailViewModel;

import javax.inject.Inject;

import app.databinding.CastDetailsBinding;
import dagger.android.AndroidInjection;

/**
 * A cast member's page: opened with the member under the "cast" extra, it loads them from the
 * backend; app.ui.cast.CastDetailsObserver binds them, their filmography and their links.
 */
public class CastDetailsActivity extends AppCompatActivity {
    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    public CastDetailsBinding binding;
    public MovieDetailViewModel viewModel;
    public boolean loaded;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so that viewModelFactory is already set when the
        // view model is created a few lines below.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.cast_details);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(MovieDetailViewModel.class);
        // The intent must carry a Cast under "cast". getSerializableExtra returns null when the
        // extra is missing, and cast.getId() below dereferences the result.
        Cast cast = (Cast) getIntent().getSerializableExtra("cast");
        // The observer is tied to this activity's lifecycle, so it gets updates only while the
        // activity is active.
        viewModel.castDetail.observe(this, new app.ui.cast.CastDetailsObserver(this, 0));
        viewModel.loadCast(cast.getId());
    }
}
