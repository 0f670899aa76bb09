package ufo.ita;

/** The ImageDownloader service module: nothing in the app calls it, so it is the bare class. */
public class imagedownloader {
}
