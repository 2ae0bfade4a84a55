package speech;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.briteto.indonesianenglishab.AbaMainKeyboardView;

// Final receiver of the ordered GET_LANGUAGE_DETAILS broadcast; keeps the recognizer's answer.
public final class ResultReceiver extends BroadcastReceiver {
    public Bundle languageDetails;

    public ResultReceiver(AbaMainKeyboardView service) {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // true makes an empty Bundle when the broadcast has no extras, so this is never null after
        // a receive.
        languageDetails = getResultExtras(true);
    }
}
