/*
 * Shows a two-button gender picker and returns the choice to the calling activity as a "gender"
 * string extra with RESULT_OK, then closes itself.
 */
package com.dradania.ui.activity.scanid;

import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dradania.R;

import dagger.android.support.DaggerAppCompatActivity;

public class IdGenderActivity extends DaggerAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_id_gender);
        // Binding must follow setContentView, because the click bindings look up maleButton and
        // femaleButton in the inflated layout.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.maleButton)
    public void onMailButtonClick() {
        setResult(RESULT_OK, new Intent().putExtra("gender", "Male"));
        finish();
    }

    @OnClick(R.id.femaleButton)
    public void onClickFemaleButton() {
        setResult(RESULT_OK, new Intent().putExtra("gender", "Female"));
        finish();
    }
}
