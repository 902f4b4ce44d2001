package upsshare;

import javax.mail.Authenticator;
import javax.mail.PasswordAuthentication;

/** Answers the mail session's log-in request with the configured user and password. */
public class SimpleAuthenticator extends Authenticator {
    private String user;
    private String password;

    public SimpleAuthenticator(String user, String password) {
        this.user = user;
        this.password = password;
    }

    protected PasswordAuthentication getPasswordAuthentication() {
        return new PasswordAuthentication(user, password);
    }
}
