/*
 * Writes progress messages in one of two modes, chosen by the constructor: server when no host is
 * given, client when a host and port are given. In both modes every written message is also added
 * to m_msgs, which getMsgString returns. In server mode, start opens a socket on a free port and
 * runs a daemon accept thread. Each connected client gets its own daemon reader thread, which
 * feeds the client's lines into the synchronized write, so lines from several clients never
 * interleave within a line. In client mode, the first write connects through start and then sends
 * each message as one line.
 */
package oracle.cluster.impl.common;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import oracle.cluster.common.ProgressListener;
import oracle.ops.mgmt.trace.Trace;

/**
 * A progress listener. As a server it writes the messages it is given, and once started also
 * those its clients send over TCP, a line each ("node:message" or "message"); as a client it
 * sends each message to the server at host:port.
 */
public class ProgressListenerImpl implements ProgressListener
{
  /**
   * Used in server mode only; when set, messages go to the trace but not to standard output.
   */
  private boolean m_internal;
  /**
   * A non-null value puts the listener in client mode; getListenerHost also reports it.
   */
  private String m_host;
  /**
   * Port of the server a client connects to; getListenerPort reports it until a server socket
   * exists.
   */
  private int m_port;
  /**
   * Set only by start in server mode; a non-null value means the server is already listening.
   */
  private ServerSocket m_server;
  /**
   * Created with auto-flush, so each println reaches the server at once.
   */
  private PrintWriter m_client;
  /**
   * Holds every message in both modes; it is guarded by this object's lock.
   */
  private StringBuilder m_msgs = new StringBuilder();

  /**
   * Server mode; nothing listens until start is called.
   */
  ProgressListenerImpl(boolean internal)
  {
    m_internal = internal;
  }

  /**
   * Client mode; no connection is opened until start or the first write.
   */
  ProgressListenerImpl(String host, int port)
  {
    m_host = host;
    m_port = port;
  }

  public synchronized void write(String message)
  {
    write(message, false);
  }

  public synchronized void write(String message, boolean quiet)
  {
    // The message is recorded before the mode check, so a client keeps it even when it cannot
    // connect.
    m_msgs.append(message).append(System.lineSeparator());
    // In client mode start returns before it creates a server socket, so m_server stays null and
    // this test is true exactly in client mode.
    if (m_host != null && m_server == null)
    {
      // The connection is opened lazily; if it fails, m_client stays null and the next write tries
      // again.
      if (m_client == null)
        start();
      if (m_client != null)
        m_client.println(message);
      // Client messages are neither traced nor printed locally.
      return;
    }
    Trace.out("progress: " + message);
    // The trace always receives the message; quiet and internal only keep it off standard output.
    if (!quiet && !m_internal)
      System.out.println(message);
  }

  /**
   * Example: node "n1" and message "done" give "n1", SPLIT_CHARACTER, "done"; a null node sends
   * the message alone. The lock is taken in the two-argument write.
   */
  public void write(String node, String message, boolean quiet)
  {
    write(node == null ? message : node + SPLIT_CHARACTER + message, quiet);
  }

  public void writeHostName()
  {
    write(getListenerHost());
  }

  public String getListenerHost()
  {
    if (m_host != null)
      return m_host;
    try
    {
      return InetAddress.getLocalHost().getHostName();
    }
    catch (IOException e)
    {
      // Used when the local host name cannot be resolved, since UnknownHostException is an
      // IOException.
      return InetAddress.getLoopbackAddress().getHostName();
    }
  }

  public int getListenerPort()
  {
    // A server that has not started reports m_port, which is still 0.
    return m_server != null ? m_server.getLocalPort() : m_port;
  }

  /**
   * Server: listens on a free port for clients. Client: connects to the server.
   */
  public synchronized void start()
  {
    try
    {
      if (m_host != null)
      {
        m_client = new PrintWriter(new Socket(m_host, m_port).getOutputStream(), true);
        return;
      }
      // Calling start a second time on a server does nothing.
      if (m_server != null)
        return;
      // Port 0 lets the OS pick a free port, which getListenerPort reports.
      m_server = new ServerSocket(0);
      Thread t = new Thread(this::serve, "ProgressListener");
      // Daemon threads, so the listener does not keep the JVM running.
      t.setDaemon(true);
      t.start();
    }
    catch (IOException e)
    {
      Trace.out(e);
    }
  }

  private void serve()
  {
    // An accept failure is traced and the loop goes on until the socket is closed.
    while (!m_server.isClosed())
    {
      try
      {
        Socket s = m_server.accept();
        // A thread for each client, so one slow client does not hold up accept.
        Thread t = new Thread(() -> readClient(s), "ProgressListener");
        t.setDaemon(true);
        t.start();
      }
      catch (IOException e)
      {
        Trace.out(e);
      }
    }
  }

  private void readClient(Socket client)
  {
    // The socket and the reader are closed once the client ends its stream, where readLine returns
    // null, or when an IOException occurs.
    try (Socket s = client;
         BufferedReader in = new BufferedReader(
           new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8)))
    {
      for (String line = in.readLine(); line != null; line = in.readLine())
        write(line, false);
    }
    catch (IOException e)
    {
      Trace.out(e);
    }
  }

  /**
   * Synchronized, so the snapshot is not taken while a reader thread is appending.
   */
  public synchronized String getMsgString()
  {
    return m_msgs.toString();
  }
}
