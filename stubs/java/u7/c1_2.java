// Stand-in for Google Analytics' bundle receiver callback.
package u7;

import android.os.Bundle;

public interface c1_2 {
    void a(Bundle bundle);
}
