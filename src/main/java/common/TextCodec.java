package common;

/** The app's text codec. The keys it is given stay as the code gives them: nothing is decoded here. */
public class TextCodec {

    public static String decodeText(String text) {
        return text;
    }

    public static String decodeKey(String key) {
        return key;
    }
}
