package com.lanbevel.ui.trailer;

import androidx.appcompat.app.AppCompatActivity;

public class TrailerPreviewActivity extends AppCompatActivity {
}
