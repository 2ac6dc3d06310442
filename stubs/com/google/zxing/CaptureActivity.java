// Stand-in for the camera scanner of the zxing library, which this build can't have: a text field
// for what the scanned code holds and a button that returns it under "result" with RESULT_OK.
package com.google.zxing;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

public class CaptureActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final EditText codeText = new EditText(this);
        codeText.setHint("二维码内容");
        Button doneButton = new Button(this);
        doneButton.setText("完成扫描");
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(codeText);
        root.addView(doneButton);
        setContentView(root);
        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_OK, new Intent().putExtra("result", codeText.getText().toString()));
                finish();
            }
        });
    }
}
