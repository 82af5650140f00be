/*
 * Checks the stored access code first, and lets the observers decide what the screen shows. login
 * hides the form, shows the loader and signs in with the email, the password, the device id and
 * the device model. Success opens BaseActivity and finishes; failure restores the form and shows
 * an error dialog. The register link opens RegistrationSucess.
 */
package com.lanbevel.ui.login;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.lanbevel.R;
import com.lanbevel.di.ViewModelFactory;
import com.lanbevel.ui.base.BaseActivity;
import com.lanbevel.ui.register.RegistrationSucess;
import com.lanbevel.ui.viewmodels.LoginViewModel;

import app.ads2.AppUtils;
import app.ads2.DialogHelper;
import app.ads2.PlaybackPreferences;
import app.ads3.DetailsObserver;
import app.ads3.MultiDispatchObserver;
import auth.TokenManager;
import dagger.android.AndroidInjection;
import resource.Resource;

/**
 * Behind the backend's access code, signs in with an email and a password; on success the main
 * screen opens for the account.
 */
public class LoginActivity extends AppCompatActivity {
    /**
     * viewModelFactory and sharedPreferences must be set before onCreate reads them.
     */
    public ViewModelFactory viewModelFactory;
    public SharedPreferences sharedPreferences;
    public SharedPreferences.Editor editor;
    public TokenManager tokenManager;
    public LoginViewModel loginViewModel;
    public View formContainer;
    public View loader;
    public View code_access_enable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate, so fields are set before anything restored by
        // super can use them.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        loginViewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);
        formContainer = findViewById(R.id.form_container);
        loader = findViewById(R.id.loader);
        code_access_enable = findViewById(R.id.code_access_enable);
        // The stored access code is checked first: the form shows once the backend accepts it (a
        // signed-in account goes on to the main screen), the code's own form otherwise.
        String storedCode = sharedPreferences.getString(PlaybackPreferences.ACCESS_CODE, "");
        // A missing stored code is passed on as an empty string.
        loginViewModel.checkAccessCode(storedCode).observe(this, new MultiDispatchObserver(this, storedCode));
        findViewById(R.id.btn_check_code).setOnClickListener(v -> {
            String code = ((EditText) findViewById(R.id.editText_code)).getText().toString();
            // Each press starts a new check and a new observer for the typed code; the observer
            // gets that code.
            loginViewModel.checkAccessCode(code).observe(this, new DetailsObserver(this, code));
        });
        findViewById(R.id.btn_login).setOnClickListener(v -> login());
        findViewById(R.id.go_to_register).setOnClickListener(v -> startActivity(new Intent(this, RegistrationSucess.class)));
    }

    private void login() {
        String email = ((EditText) findViewById(R.id.editText_email)).getText().toString();
        String password = ((EditText) findViewById(R.id.editText_password)).getText().toString();
        // The form is hidden while the request runs, so it cannot be sent twice.
        formContainer.setVisibility(View.GONE);
        loader.setVisibility(View.VISIBLE);
        // The last argument is always an empty string; any status other than SUCCESS is treated as
        // a failed sign-in.
        loginViewModel.signIn(email, password, AppUtils.getDeviceId(this), Build.MODEL, "").observe(this, resource -> {
            if (resource.status == Resource.Status.SUCCESS) {
                startActivity(new Intent(this, BaseActivity.class));
                // finish removes the login screen, so Back from the main screen does not return to
                // it.
                finish();
            } else {
                loader.setVisibility(View.GONE);
                formContainer.setVisibility(View.VISIBLE);
                DialogHelper.showLoginError(this);
            }
        });
    }
}
