package e2;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

/** Glide's FileLoader.FileOpener under its compiled name: b = getDataClass, o = open, u = close. */
public interface n {
    Class b();

    Object o(File file) throws FileNotFoundException;

    void u(Object data) throws IOException;
}
