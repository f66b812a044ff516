/*
 * Stand-in for RxPermissions 0.10's headless fragment (see RxPermissions.java).
 */
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class RxPermissionsFragment extends Fragment {

    private static final int PERMISSIONS_REQUEST_CODE = 42;

    private final List<Pending> pending = new ArrayList<>();

    boolean isGranted(String permission) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                || ContextCompat.checkSelfPermission(requireActivity(), permission) == PackageManager.PERMISSION_GRANTED;
    }

    Observable<List<Permission>> request(String[] permissions) {
        Map<String, Permission> answered = new LinkedHashMap<>();
        List<String> toAsk = new ArrayList<>();
        for (String permission : permissions) {
            if (isGranted(permission)) {
                answered.put(permission, new Permission(permission, true, false));
            } else {
                answered.put(permission, null);
                toAsk.add(permission);
            }
        }
        if (toAsk.isEmpty()) {
            return Observable.just((List<Permission>) new ArrayList<>(answered.values()));
        }
        Pending request = new Pending(answered);
        pending.add(request);
        requestPermissions(toAsk.toArray(new String[0]), PERMISSIONS_REQUEST_CODE);
        return request.subject;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != PERMISSIONS_REQUEST_CODE || pending.isEmpty()) {
            return;
        }
        Pending request = pending.remove(0);
        for (int i = 0; i < permissions.length; i++) {
            boolean granted = i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED;
            boolean rationale = !granted && shouldShowRequestPermissionRationale(permissions[i]);
            request.answered.put(permissions[i], new Permission(permissions[i], granted, rationale));
        }
        List<Permission> result = new ArrayList<>();
        for (Map.Entry<String, Permission> entry : request.answered.entrySet()) {
            // A request the host dismissed without an answer counts as refused.
            result.add(entry.getValue() != null ? entry.getValue() : new Permission(entry.getKey(), false, false));
        }
        request.subject.onNext(result);
        request.subject.onComplete();
    }

    private static final class Pending {
        final Map<String, Permission> answered;
        final PublishSubject<List<Permission>> subject = PublishSubject.create();

        Pending(Map<String, Permission> answered) {
            this.answered = answered;
        }
    }
}
