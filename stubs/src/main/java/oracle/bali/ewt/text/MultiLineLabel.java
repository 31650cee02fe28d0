package oracle.bali.ewt.text;

import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;
import java.util.List;
import javax.swing.JComponent;
import javax.swing.UIManager;

/**
 * Stand-in for the UI toolkit's multi-line label: read-only text that its wrapper breaks into
 * lines at the label's width.
 */
public class MultiLineLabel extends JComponent
{
   private final WordWrapper wrapper;
   private String text;

   public MultiLineLabel(WordWrapper wrapper, String text)
   {
      this.wrapper = wrapper;
      setFont(UIManager.getFont("Label.font"));
      setForeground(UIManager.getColor("Label.foreground"));
      setText(text);
   }

   public void setText(Object text)
   {
      String old = this.text;
      this.text = text == null ? "" : text.toString();
      firePropertyChange("text", old, this.text);
      revalidate();
      repaint();
   }

   public String getText()
   {
      return text;
   }

   /**
    * The size the text takes when wrapped at the given width; before the label has a width, it
    * wraps at about sixty characters.
    */
   public Dimension getPreferredSize(int width)
   {
      Insets in = getInsets();
      FontMetrics fm = getFontMetrics(getFont());
      int inner = width > 0 ? Math.max(1, width - in.left - in.right) : 60 * fm.charWidth('n');
      int w = 0;
      List<String> lines = wrapper.wrap(text, fm, inner);
      for (String line : lines)
         w = Math.max(w, fm.stringWidth(line));
      return new Dimension(w + in.left + in.right, lines.size() * fm.getHeight() + in.top + in.bottom);
   }

   @Override
   public Dimension getPreferredSize()
   {
      if (isPreferredSizeSet())
         return super.getPreferredSize();
      return getPreferredSize(getWidth());
   }

   @Override
   public Dimension getMinimumSize()
   {
      if (isMinimumSizeSet())
         return super.getMinimumSize();
      return new Dimension(0, getPreferredSize().height);
   }

   /** A new width changes the wrapped height, so the container lays out again. */
   @Override
   public void setBounds(int x, int y, int width, int height)
   {
      boolean resized = width != getWidth();
      super.setBounds(x, y, width, height);
      if (resized)
         revalidate();
   }

   @Override
   protected void paintComponent(Graphics g)
   {
      super.paintComponent(g);
      Insets in = getInsets();
      FontMetrics fm = g.getFontMetrics(getFont());
      g.setFont(getFont());
      g.setColor(isEnabled() ? getForeground() : UIManager.getColor("Label.disabledForeground"));
      int y = in.top + fm.getAscent();
      for (String line : wrapper.wrap(text, fm, getWidth() - in.left - in.right))
      {
         g.drawString(line, in.left, y);
         y += fm.getHeight();
      }
   }
}
