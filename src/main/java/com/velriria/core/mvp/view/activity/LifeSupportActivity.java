package com.velriria.core.mvp.view.activity;

import me.yokeyword.fragmentation.SupportActivity;

/**
 * Activity base holding the fragment support of the core screens.
 */
public class LifeSupportActivity extends SupportActivity {
}
