/*
 * Greedy word wrapper: wrap splits text at spaces and adds words to the current line while the
 * summed width from ws stays within lbr. It starts a new line when the next word would not fit, or
 * after a word that began with a newline. A word starting with '#', '~' or '|' sets cond; each
 * later line is then stored with that one marker in front and every copy of it removed inside,
 * until a newline-led word resets cond. wfnt must be called first, since font is set only there.
 */
package book.islami;

import java.util.Vector;

import javax.microedition.lcdui.Font;

public class TextWrapper {

    Vector lines;
    Font font;
    int lineHeight;
    /**
     * Held in a field, so a marker state left by one wrap call carries into the next call on the
     * same instance.
     */
    int cond=0;

    
    public TextWrapper() {
    }
    
    public void wfnt(int t){
        switch(t){
        case 0:font=Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN,Font.SIZE_SMALL);break;
        case 1:font=Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN,Font.SIZE_MEDIUM);break;
        case 2:font=Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN,Font.SIZE_LARGE);break;
        }
        lineHeight=font.getHeight();
    }

    /**
     * wrap text
     * @param t text to wrap
     * @param lbr width to wrap
     * @return vector Of lines
     */
    public Vector wrap(String t, int lbr) {
        lines=new Vector();
        int len=0,ww=0;
        boolean par=false;
        int sp = t.indexOf(" ", 0);
        String stx = t.substring(0, sp + 1);
        String str="";
        if (stx.charAt(0) == '\n') {
            stx = stx.substring(1, stx.length());
        }
        if (stx.charAt(0) == '#') {
            stx = stx.substring(1, stx.length());
            cond=1;
        }

        while (sp != -1) {
            //get length
            int x=ws(stx);
            //add string+string if length<<width
            len += x;

            if (len <= lbr && !par) {
                str += stx;
            } else {
                if(cond==1){
                    lines.addElement("#"+hapusChar(str,'#'));
                }else if(cond==2){
                    lines.addElement("~"+hapusChar(str,'~'));
                }else if(cond==3){
                    lines.addElement("|"+hapusChar(str,'|'));
                }else{
                lines.addElement(str);
                }

                str = stx;

                len = ws(str);
                if (par) {
                    par = false;
                    cond=0;
                }
            }
            //keep in memory
            if (stx.charAt(0) == '#') {
                cond=1;
            }else if (stx.charAt(0) == '~') {
                cond=2;
            }else if (stx.charAt(0) == '|') {
                cond=3;
            }

            int pp = sp + 1;
            int end=t.indexOf(" ", pp);
            stx = t.substring(pp, end + 1);
            if (stx.charAt(0) == '\n') {
                stx = stx.substring(1, stx.length());
                par = true;
            }

            sp = end;
            // The loop stops when the found space is the last character, before stx is added, so
            // text must end in two spaces to keep its last word: for "ab cd  " the lines get "ab
            // cd " and the final " " is dropped.
            if (sp == t.length() - 1) {
                if(cond==1){
                    lines.addElement("#"+hapusChar(str,'#'));
                }else if(cond==2){
                    lines.addElement("~"+hapusChar(str,'~'));
                }else if(cond==3){
                    lines.addElement("|"+hapusChar(str,'|'));
                }else{
                lines.addElement(str);
                }
                break;

            }
        }
        return lines;
    }
    
    public String hapusChar(String st,char c){
        String t ="";
        //berulang
        for (int i=0;i<st.length();i++){
            if(st.charAt(i)!=c){
            //tambahkan ke string baru
            t=t+st.charAt(i);
            }
        }
        return t;
    }

    public int ws(String s){
         // Strips one leading marker so that it does not count toward the line width.
         if(s.charAt(0) == '#'||s.charAt(0) == '~'||s.charAt(0) == '|') {
            s=s.substring(1,s.length());
        }
        return (font.stringWidth(s));
    }

}
