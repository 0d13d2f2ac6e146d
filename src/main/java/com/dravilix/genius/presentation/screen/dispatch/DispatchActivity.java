/*
 * Entry activity that, in onCreate, shows a blank View, starts HomeActivity and finishes itself.
 */
package com.dravilix.genius.presentation.screen.dispatch;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dravilix.genius.presentation.screen.base.base_view_model.BaseActivity;
import com.dravilix.genius.presentation.screen.home.HomeActivity;

import java.util.LinkedHashMap;

public final class DispatchActivity extends BaseActivity {

  public DispatchActivity() {
    super();
    new LinkedHashMap();
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.setContentView(new View(this));
    this.startActivity(new Intent(this, HomeActivity.class));
    // Finishing right after startActivity takes this activity off the back stack, so Back from
    // HomeActivity does not return to it.
    this.finish();
  }
}
