/*
 * Lets the signed-in account edit its name and email. onCreate fills both fields once from the
 * stored user. The update button sends the fields' current text through the login view model's
 * repository API. The reply goes through SignInCallback into a fresh LiveData, which this activity
 * observes to show a success or failure toast.
 */
package com.lanbevel.ui.profile;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.lanbevel.R;
import com.lanbevel.di.ViewModelFactory;
import com.lanbevel.ui.viewmodels.LoginViewModel;

import app.databinding.ProfileEditBinding;
import dagger.android.AndroidInjection;
import repository.SignInCallback;
import resource.Resource;
import settings.SubscriptionStatus;

/** Shows the account's name and email and sends their changes to the backend. */
public class EditProfileActivity extends AppCompatActivity {
    public static final int REQUEST_CODE = 2;
    public ViewModelFactory viewModelFactory;
    public LoginViewModel loginViewModel;
    public ProfileEditBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection has to run before super.onCreate and before viewModelFactory is read below;
        // without it the factory is null.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.profile_edit);
        loginViewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);
        // The stored user is read once here, so later changes to it don't refresh the fields while
        // the screen is open.
        SubscriptionStatus user = loginViewModel.repository.authManager.getUserInfo();
        EditText name = findViewById(R.id.editText_name);
        EditText email = findViewById(R.id.editText_email);
        name.setText(user.getName());
        email.setText(user.getEmail());
        findViewById(R.id.close_profile_fragment).setOnClickListener(v -> finish());
        findViewById(R.id.btn_update).setOnClickListener(v -> {
            // Each tap makes its own LiveData and observer, so every request answers with its own
            // toast.
            MutableLiveData<Resource<SubscriptionStatus>> result = new MutableLiveData<>();
            loginViewModel.repository.api.updateProfile(name.getText().toString(), email.getText().toString())
                    .enqueue(new SignInCallback(loginViewModel.repository, result));
            // Any status other than SUCCESS shows the failure message.
            result.observe(this, resource -> Toast.makeText(this, resource.status == Resource.Status.SUCCESS
                    ? "Your profile has been updated successfully ! " : "Your profile is not  updated ! ", Toast.LENGTH_SHORT).show());
        });
    }
}
