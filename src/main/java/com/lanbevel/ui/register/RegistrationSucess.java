/*
 * Signs up a new account from the form's name, email and password plus the device id. The form is
 * swapped for a loader while the request runs. On success the success view appears, and its start
 * button opens BaseActivity and closes this screen. On failure the form comes back and a login
 * error dialog shows.
 */
package com.lanbevel.ui.register;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.lanbevel.R;
import com.lanbevel.di.ViewModelFactory;
import com.lanbevel.ui.base.BaseActivity;
import com.lanbevel.ui.viewmodels.LoginViewModel;

import app.ads2.AppUtils;
import app.ads2.DialogHelper;
import dagger.android.AndroidInjection;
import resource.Resource;

/** Creates an account; once the backend has it, the success view leads on to the main screen. */
public class RegistrationSucess extends AppCompatActivity {
    public static final int REQUEST_CODE = 1;
    public ViewModelFactory viewModelFactory;
    public LoginViewModel loginViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection must come before super.onCreate so viewModelFactory is set when the view model
        // is fetched.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        loginViewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);
        findViewById(R.id.btn_register).setOnClickListener(v -> register());
        findViewById(R.id.btn_start).setOnClickListener(v -> {
            startActivity(new Intent(this, BaseActivity.class));
            finish();
        });
    }

    private void register() {
        View form = findViewById(R.id.form_container);
        View loader = findViewById(R.id.loader);
        // The form hides before the request so it can't be sent twice while the loader shows.
        form.setVisibility(View.GONE);
        loader.setVisibility(View.VISIBLE);
        // The last argument to signUp is always an empty string here; the device id comes from
        // AppUtils.
        loginViewModel.signUp(text(R.id.editText_name), text(R.id.editText_email), text(R.id.editText_password), AppUtils.getDeviceId(this), "")
                .observe(this, resource -> {
                    // The loader hides on every answer, whatever its status.
                    loader.setVisibility(View.GONE);
                    if (resource.status == Resource.Status.SUCCESS) {
                        findViewById(R.id.register_success).setVisibility(View.VISIBLE);
                    } else {
                        form.setVisibility(View.VISIBLE);
                        DialogHelper.showLoginError(this);
                    }
                });
    }

    /**
     * Reads the current text of the view with this id; the cast fails if that id names anything
     * but an EditText.
     */
    private String text(int id) {
        return ((EditText) findViewById(id)).getText().toString();
    }
}
