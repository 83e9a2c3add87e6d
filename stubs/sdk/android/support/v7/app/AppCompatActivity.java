// Stand-in for the Android support library v7 (appcompat-v7 is not served by Maven Central), used by grantor: androidx's AppCompatActivity.
package android.support.v7.app;

public class AppCompatActivity extends androidx.appcompat.app.AppCompatActivity {
}
