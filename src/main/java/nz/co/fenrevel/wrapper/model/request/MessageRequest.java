/*
 * Holds a message body and an email-copy flag; the nested ConversationType enum returns its
 * display string from toString, so PURCHASES becomes Purchases when concatenated.
 */
package nz.co.fenrevel.wrapper.model.request;

public class MessageRequest {
    private boolean emailCopy;
    private String messageBody;

    public enum ConversationType{
        PURCHASES("Purchases");

        private String conversationType;

        ConversationType(String conversationType) {
            this.conversationType = conversationType;
        }

        @Override
        public String toString() {
            return conversationType;
        }
    }

    public static class Builder{
        private boolean emailCopy;
        private String messageBody;
    }
}
