package contracts;

import android.content.Intent;

import androidx.activity.result.a_2;
import androidx.activity.result.c_2;

public final class ActivityResultPassThroughContract extends c_2 {
    @Override
    public final Object m(Intent intent, int resultCode) {
        return new a_2(intent, resultCode);
    }
}
