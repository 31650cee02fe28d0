/*
 * Keeps an SMTP mail account in a properties file and sends plain-text messages with it. store
 * writes the address and password to a file whose name comes from domain, subdomain, server and
 * port, and load reads it back for the same four values. modify deletes the old file and stores
 * under the new server and port. sendEmail opens a socket to the server and runs an SMTP exchange
 * through command and reply, authenticating only when a password is present.
 */
package oracle.cluster.impl.email;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Properties;

import oracle.cluster.email.Email;
import oracle.cluster.email.EmailException;
import oracle.cluster.resources.PrCzMsgID;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.trace.Trace;

/**
 * A mail account kept in the cluster's state (folder "email" of the state directory, one
 * properties file per domain, subdomain, server and port) that sends mail over SMTP.
 */
public class EmailImpl implements Email
{
    /**
     * Milliseconds, used as the connect timeout and as the read timeout while waiting for each
     * reply.
     */
    private static final int TIMEOUT = 30000;

    private String m_address;
    private String m_password;
    private String m_server;
    private int    m_port;
    private final String m_domain;
    private final String m_subDomain;

    public EmailImpl(String address, String password, String server, int port,
                     String domain, String subDomain)
    {
        m_address = address;
        m_password = password;
        m_server = server;
        m_port = port;
        m_domain = domain;
        m_subDomain = subDomain;
    }

    private static File file(String domain, String subDomain, String server, int port)
    {
        // Characters other than letters, digits, "_", ".", "@" and "-" become "_"; e.g. domain
        // "a", subdomain "b/c", server "mail.x", port 25 give "ab_c_mail.x_25.properties".
        String key = (domain + subDomain + "_" + server + "_" + port).replaceAll("[^A-Za-z0-9_.@-]", "_");
        return stub.State.file("email", key + ".properties");
    }

    /**
     * Writes this account to the state so that load finds it.
     */
    public void store() throws EmailException
    {
        Properties p = new Properties();
        p.setProperty("address", m_address);
        // A null password is stored as empty text, which load reads back as empty and sendEmail
        // treats as no authentication.
        p.setProperty("password", m_password == null ? "" : m_password);
        File f = file(m_domain, m_subDomain, m_server, m_port);
        // Missing parent folders are created; the result of mkdirs is not checked, so a failure
        // shows up as an IOException when the stream opens.
        f.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(f))
        {
            // Read and write are cleared for everyone and then granted to the owner alone, after
            // the stream has created the file and before anything is written to it.
            f.setReadable(false, false);
            f.setReadable(true, true);
            f.setWritable(false, false);
            f.setWritable(true, true);
            p.store(out, null);
        }
        catch (IOException e)
        {
            throw new EmailException(e);
        }
    }

    public static Email load(String domain, String subDomain, String server, int port)
        throws NotExistsException, EmailException
    {
        File f = file(domain, subDomain, server, port);
        // A missing file means no account was stored for these four values.
        if (!f.exists())
        {
            throw new NotExistsException(PrCzMsgID.CRED_DOMAIN_GET_ATTR_NOTFOUND, domain + subDomain);
        }
        Properties p = new Properties();
        try (InputStream in = new FileInputStream(f))
        {
            p.load(in);
        }
        catch (IOException e)
        {
            throw new EmailException(e);
        }
        // Server and port come from the arguments, because the file holds only the address and
        // password.
        return new EmailImpl(p.getProperty("address"), p.getProperty("password"), server, port,
                             domain, subDomain);
    }

    @Override
    public void modify(String address, String password, String server, int port)
        throws EmailException
    {
        // The old file is removed first because server and port are part of the file name; store
        // then writes under the new values.
        file(m_domain, m_subDomain, m_server, m_port).delete();
        m_address = address;
        // A null password keeps the registered one.
        if (password != null)
            m_password = password;
        m_server = server;
        m_port = port;
        store();
    }

    @Override
    public void remove() throws EmailException
    {
        // Deleting the file is the whole removal; a later load for the same values raises
        // NotExistsException.
        file(m_domain, m_subDomain, m_server, m_port).delete();
    }

    @Override
    public void sendEmail(String subject, String message, String toAddress)
        throws EmailException
    {
        Trace.out("Sending mail to " + toAddress + " through " + m_server + ":" + m_port);
        try (Socket s = new Socket())
        {
            s.connect(new InetSocketAddress(m_server, m_port), TIMEOUT);
            s.setSoTimeout(TIMEOUT);
            BufferedReader in = new BufferedReader(
                new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8));
            Writer out = new OutputStreamWriter(s.getOutputStream(), StandardCharsets.UTF_8);
            // The server's greeting, code 220, is read before any command is sent.
            reply(in, 220);
            command(out, in, "EHLO " + InetAddress.getLocalHost().getHostName(), 250);
            if (m_password != null && !m_password.isEmpty())
            {
                // AUTH PLAIN carries the base64 form of an empty authorization identity, the
                // address and the password, separated by zero bytes.
                String auth = Base64.getEncoder().encodeToString(
                    ("\0" + m_address + "\0" + m_password).getBytes(StandardCharsets.UTF_8));
                command(out, in, "AUTH PLAIN " + auth, 235);
            }
            command(out, in, "MAIL FROM:<" + m_address + ">", 250);
            command(out, in, "RCPT TO:<" + toAddress + ">", 250);
            command(out, in, "DATA", 354);
            StringBuilder data = new StringBuilder();
            data.append("From: ").append(m_address).append("\r\n");
            data.append("To: ").append(toAddress).append("\r\n");
            data.append("Subject: ").append(subject).append("\r\n\r\n");
            // Each line is sent with a CRLF ending, and a line starting with "." gets a second "."
            // so the server does not take it for the end of data; e.g. ".x" goes out as "..x".
            for (String line : message.split("\r?\n"))
            {
                data.append(line.startsWith(".") ? "." : "").append(line).append("\r\n");
            }
            // The lone "." plus the CRLF added by command forms the end-of-data line, and its 250
            // reply confirms the message was accepted.
            data.append(".");
            command(out, in, data.toString(), 250);
            command(out, in, "QUIT", 221);
        }
        catch (IOException e)
        {
            Trace.out(e);
            throw new EmailException(e);
        }
    }

    private static void command(Writer out, BufferedReader in, String line, int expected)
        throws IOException
    {
        // Each command is flushed before its reply is awaited, and a reply with a different code
        // raises an IOException carrying the server's line.
        out.write(line + "\r\n");
        out.flush();
        reply(in, expected);
    }

    /**
     * Reads one (possibly multi-line) SMTP reply and checks its code.
     */
    private static void reply(BufferedReader in, int expected) throws IOException
    {
        String line;
        do
        {
            // A continuation line has "-" after the three-digit code, and the loop stops at the
            // first line without it; e.g. "250-SIZE" then "250 OK" ends on "250 OK", and only that
            // last line's code is checked.
            line = in.readLine();
            // End of stream, or a line too short to hold a code, means the server has gone.
            if (line == null || line.length() < 3)
            {
                throw new IOException("mail server closed the connection");
            }
        }
        while (line.length() > 3 && line.charAt(3) == '-');
        if (!line.startsWith(String.valueOf(expected)))
        {
            throw new IOException(line);
        }
    }
}
