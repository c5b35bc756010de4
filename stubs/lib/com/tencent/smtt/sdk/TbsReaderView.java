// Stand-in for the X5 SDK's TbsReaderView: the served tbssdk jar's own class refuses to run without the
// X5 core ("Current SDK not support TbsReaderView"), which no host here has. This source class takes its
// place on the class path; it shows a plain-text file as text and nothing else.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class TbsReaderView extends FrameLayout {
    public interface ReaderCallback {
        void onCallBackAction(Integer actionType, Object args, Object result);
    }

    private final TextView textView;

    public TbsReaderView(Context context, ReaderCallback callback) {
        super(context);
        textView = new TextView(context);
        ScrollView scrollView = new ScrollView(context);
        scrollView.addView(textView);
        addView(scrollView);
    }

    public boolean preOpen(String fileExtension, boolean isShowToast) {
        return "txt".equalsIgnoreCase(fileExtension);
    }

    public void openFile(Bundle bundle) {
        try {
            File file = new File(bundle.getString("filePath"));
            textView.setText(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        } catch (Exception e) {
            textView.setText(e.toString());
        }
    }
}
