package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

/**
 * Stand-in for a ShareSDK platform (QQ, WeChat; the sign-in service is not served). showUser
 * signs in the account that the system properties signin.userId, signin.userName and
 * signin.userIcon name, or reports an error when no id is set; the outcome reaches the listener
 * later on the main looper, as the real service answers.
 */
public class Platform {
    public static final int ACTION_USER_INFOR = 8;
    private final String name;
    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;

    Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public PlatformDb getDb() {
        return db;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public void showUser(String account) {
        String id = System.getProperty("signin.userId", "");
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) {
                return;
            }
            if (id.isEmpty()) {
                listener.onError(this, ACTION_USER_INFOR, new IllegalStateException("no " + name + " account signed in"));
                return;
            }
            db.userId = id;
            db.userName = System.getProperty("signin.userName", id);
            db.userIcon = System.getProperty("signin.userIcon", "");
            HashMap<String, Object> res = new HashMap<>();
            res.put("nickname", db.userName);
            listener.onComplete(this, ACTION_USER_INFOR, res);
        });
    }
}
