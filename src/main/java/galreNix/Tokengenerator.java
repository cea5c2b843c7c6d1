/*
 * Builds a run token once at construction from the current date, hour and minute digits followed
 * by a random number, then returns it unchanged on every getToken call.
 */
package galreNix;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Random;

class Tokengenerator {
     private String token;
     Tokengenerator(){
         generateToken();
     }
     // token is the current date and time without separators plus a random number
     private void generateToken(){
         DateTimeFormatter dtf = DateTimeFormatter.ofPattern("dd/MM/yyyy/hh/mm");
         LocalDateTime now = LocalDateTime.now();
         Random random = new Random();
         // nextInt(10000) gives 0 to 9999 without zero padding, so the token's length can vary.
         String r_no = ""+random.nextInt(10000);
         System.out.println(r_no);
         this.token = dtf.format(now).replaceAll("/","")+r_no;
     }
     String getToken(){
         return this.token;
     }


}
