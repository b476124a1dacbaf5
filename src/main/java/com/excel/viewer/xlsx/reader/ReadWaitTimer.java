/*
 * Countdown that opens the task's document through the activity's openDocumentByType, passing the
 * task's path and MIME type. It opens early on the first tick where the activity reports an
 * interstitial ready, or when the full countdown runs out.
 */
package com.excel.viewer.xlsx.reader;

import android.os.CountDownTimer;

public class ReadWaitTimer extends CountDownTimer {
    public final ReadIntermediateDocumentActivity.LoadDocumentTask host;

    public ReadWaitTimer(ReadIntermediateDocumentActivity.LoadDocumentTask task, long totalMillis, long intervalMillis) {
        super(totalMillis, intervalMillis);
        this.host = task;
    }

    @Override
    public void onFinish() {
        ReadIntermediateDocumentActivity.LoadDocumentTask task = this.host;
        task.activity.openDocumentByType(task.filePath, task.mimeType);
    }

    @Override
    public void onTick(long remainingMillis) {
        if (this.host.activity.isInterstitialReady()) {
            // Cancelling stops further ticks and suppresses onFinish, so on this path the document
            // is opened only once.
            cancel();
            ReadIntermediateDocumentActivity.LoadDocumentTask task = this.host;
            task.activity.openDocumentByType(task.filePath, task.mimeType);
        }
    }
}
