// Stand-in for the user-consent platform (not served here): the parameters of a consent update.
package consent;

public final class ConsentRequest {

    private ConsentRequest() {
    }

    public static final class Builder {

        public ConsentRequest build() {
            return new ConsentRequest();
        }
    }
}
