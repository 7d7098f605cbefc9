// Stand-in for RxPermissions, which no reachable registry serves (named in README.md): it asks Android for the permissions through the activity-result API and emits one combined Permission with the answer.
package com.tbruyelle.rxpermissions3;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.ReplaySubject;

import java.util.Map;

public class RxPermissions {
    private final FragmentActivity activity;
    private final ActivityResultLauncher<String[]> launcher;
    private ReplaySubject<Permission> answer;

    // made in onCreate: it registers for the answer, which must be done before the activity starts
    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
        launcher = activity.registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), this::onAnswer);
    }

    // already granted permissions are answered at once, without a prompt
    public Observable<Permission> requestEachCombined(String... permissions) {
        answer = ReplaySubject.create();
        // Launches on call rather than on subscribe as RxPermissions does; empty input gives
        // granted false where RxPermissions throws.
        launcher.launch(permissions);
        return answer;
    }

    private void onAnswer(Map<String, Boolean> results) {
        boolean rationale = false;
        for (Map.Entry<String, Boolean> result : results.entrySet()) {
            rationale |= !result.getValue() && ActivityCompat.shouldShowRequestPermissionRationale(activity, result.getKey());
        }
        answer.onNext(new Permission(!results.isEmpty() && !results.containsValue(false), rationale));
        answer.onComplete();
    }
}
