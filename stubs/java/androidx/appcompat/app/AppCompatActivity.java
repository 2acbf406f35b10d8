// Stand-in for androidx's AppCompatActivity: here a plain Activity.
package androidx.appcompat.app;

public class AppCompatActivity extends android.app.Activity {
}
