package com.galnovel.login;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;

import com.galnovel.publicutils.HttpUtils;
import com.loopj.android.http.RequestParams;

/**
 * Log-in: the portal checks the name and password; a good answer is saved as the user and told with the
 * login_action broadcast of type loginsucc.
 */
public class LoginActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.public_login);
		findViewById(R.id.login_button).setOnClickListener(new LoginClickListener(this));
	}

	final void login() {
		RequestParams params = new RequestParams();
		params.put("name", ((EditText) findViewById(R.id.email_edittext)).getText().toString());
		params.put("password", ((EditText) findViewById(R.id.pwd_edittext)).getText().toString());
		HttpUtils.post("http://" + HttpUtils.sDomainName + "/?main_page=login", params,
				new LoginResponseHandler(this));
	}
}
