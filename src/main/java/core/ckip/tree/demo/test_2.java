/*
 * Parses a sample sentence and prints how many nodes cover exactly the query text.
 */
package core.ckip.tree.demo;

public class test_2
{
     public static void main(String[] args)
     {
          String parsing = "S(agent:NP(DUMMY1:NP(apposition:NP(property:Nca:中華民國|Head:Nab:總統)|Head:Nba:馬英九)|Head:Caa:和|DUMMY2:NP(predication:VP‧的(head:VP(epistemics:Dbaa:會|Head:VA11:轉彎)|Head:DE:的)|property:VH11:白|Head:Nab:海豚))|Head:VA4:相遇)";
          
          Tree t = new Tree(parsing);
          
          // No leaf covers "先生", so no token can equal this query and it prints 0.
          System.out.println(t.searchToken("中華民國馬英九先生和會轉彎").size());
     }
}
